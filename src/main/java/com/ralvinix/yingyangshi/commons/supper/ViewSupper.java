/*
 * An empty marker interface that declares no methods for implementers.
 */
package com.ralvinix.yingyangshi.commons.supper;

public interface ViewSupper {
}
