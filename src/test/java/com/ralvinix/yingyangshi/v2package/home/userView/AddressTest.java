package com.ralvinix.yingyangshi.v2package.home.userView;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;

import java.util.ArrayList;
import java.util.List;

/** Base of the address screens' tests: a signed-in user with addresses held by the backend. */
public abstract class AddressTest extends AppTest {

    /** Signs a user in and stores n addresses for it ("收件人1".."收件人n"); returns its id. */
    protected int signInWithAddresses(String telephone, int n) throws Exception {
        int uid = signIn(telephone, "地址" + telephone.substring(7)).getId();
        addAddresses(uid, 1, n);
        return uid;
    }

    /** Stores addresses "收件人from".."收件人to" for the user. */
    protected void addAddresses(int uid, int from, int to) throws Exception {
        for (int i = from; i <= to; i++) {
            call("user/saveAddress", "uid", "" + uid, "name", "收件人" + i, "telephone", "13500010100",
                    "address", "幸福路" + i + "号", "remark", "1栋10" + i + "室", "sex", "1");
        }
    }

    /** The user's addresses that the backend holds, oldest first. */
    protected List<JsonObject> addressesOf(int uid) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject address : server.table("addresses")) {
            if (address.get("uid").getAsInt() == uid) {
                mine.add(address);
            }
        }
        return mine;
    }

    protected static void clickInRow(RecyclerView list, int position, int id) {
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }
}
