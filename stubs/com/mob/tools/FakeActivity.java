/* Stand-in for MobSDK's com.mob.tools.FakeActivity (not the real one): the app only extends it
 * (user/models/SmsRegieter) and calls none of its members. */
package com.mob.tools;

/**
 * Base class of the SDK's page objects; the stand-in has no members.
 */
public class FakeActivity {
}
