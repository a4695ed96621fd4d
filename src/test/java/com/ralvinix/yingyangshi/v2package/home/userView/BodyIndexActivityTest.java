/*
 * Enters gender, age, height and weight on the body index screen and checks what it hands back.
 * Valid values finish the screen with result code 4369 and a BodyIndex holding the entered
 * strings, with the man radio button coming back as sex "1". An empty or out-of-range field is
 * refused with its own toast, and the screen stays open.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Intent;
import android.widget.EditText;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BodyIndexActivityTest extends AppTest {

    /** The screen as the order confirmation's body index row opens it. */
    private BodyIndexActivity open() {
        return Robolectric.buildActivity(BodyIndexActivity.class,
                new Intent(MyApplication.getContext(), BodyIndexActivity.class)).setup().get();
    }

    /**
     * Sets all three fields and then presses check. Every call replaces each value, so in the
     * refusal test only the field under test is wrong.
     */
    private static void type(BodyIndexActivity activity, String age, String height, String weight) {
        ((EditText) activity.findViewById(R.id.body_age_et)).setText(age);
        ((EditText) activity.findViewById(R.id.body_height_et)).setText(height);
        ((EditText) activity.findViewById(R.id.body_weight_et)).setText(weight);
        click(activity.findViewById(R.id.body_check_button));
    }

    @Test
    public void entersGenderAgeHeightAndWeight() {
        BodyIndexActivity activity = open();
        click(activity.findViewById(R.id.body_gender_radio_man));
        type(activity, "42", "178", "80");

        assertTrue(activity.isFinishing());
        assertEquals(4369, shadowOf(activity).getResultCode());
        BodyIndex index = (BodyIndex) shadowOf(activity).getResultIntent().getSerializableExtra(BodyIndexActivity.bodyIntentKey);
        assertEquals("1", index.getSex());
        assertEquals("42", index.getAge());
        assertEquals("178", index.getHeight());
        assertEquals("80", index.getWeight());
    }

    @Test
    public void refusesEmptyOrOutOfRangeValues() {
        BodyIndexActivity activity = open();
        // The checks run in order: age, then height, then weight. Age 101, height 79 and weight
        // 151 are each refused, while 30, 170 and 60 pass.
        type(activity, "", "170", "60");
        assertEquals("请输入年龄", latestToast());
        type(activity, "101", "170", "60");
        assertEquals("年龄错误", latestToast());
        type(activity, "30", "79", "60");
        assertEquals("身高错误", latestToast());
        type(activity, "30", "170", "151");
        assertEquals("体重错误", latestToast());
        assertFalse(activity.isFinishing());
    }
}
