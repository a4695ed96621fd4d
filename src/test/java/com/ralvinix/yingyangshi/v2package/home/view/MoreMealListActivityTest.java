/*
 * Exercises the meal list of one group, opened with group 2. The tests page through it ten at a
 * time, add meals to the shared cart, step a meal's count in the cart sheet and clear the cart.
 * setUp clears the static MyApplication.selectedList so the badge and totals start from nothing,
 * then waits for the list's first reply.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.v2package.home.adapter.MealListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MoreMealListActivityTest extends AppTest {

    private MoreMealListActivity activity;
    private RecyclerView meals;

    /** Opens the salads (group 2, twelve meals) as the package screen's "more" does, with an empty cart. */
    @Before
    public void openSalads() throws Exception {
        MyApplication.selectedList.clear();
        Intent intent = new Intent().putExtra(MealListAdapter.INTENT_MORE_MEAL_LIST, 2);
        activity = Robolectric.buildActivity(MoreMealListActivity.class, intent).setup().get();
        meals = activity.findViewById(R.id.more_meal_list);
        // The adapter is set once the first page arrives from the backend.
        waitFor(() -> meals.getAdapter() != null);
    }

    @Test
    public void pagesThroughTheMealsOfAGroup() throws Exception {
        // The first page holds ten of the twelve meals.
        assertEquals(10, meals.getAdapter().getItemCount());
        assertEquals("鸡胸肉沙拉", text(meals.getChildAt(0), R.id.meal_card_title));

        // The list must be scrolled to its end for the pull-up to load the next page.
        scrollToEnd(meals);
        pullUp(activity.findViewById(R.id.frash_more_meal_list));
        waitFor(() -> meals.getAdapter().getItemCount() == 12);
        // Scrolling again binds the last row, at position 11.
        scrollToEnd(meals);
        assertEquals("￥23.00", text(meals.findViewHolderForAdapterPosition(11).itemView, R.id.meal_card_price));
    }

    @Test
    public void addsMealsThenStepsAndClearsTheCart() throws Exception {
        click(meals.getChildAt(0).findViewById(R.id.meal_card_car));
        click(meals.getChildAt(1).findViewById(R.id.meal_card_car));
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.ic_shopping_car_num));
        // The two meals sum to 42.00.
        assertEquals("金额：￥42.00", text(activity.getWindow().getDecorView(), R.id.package_show_calculate_total_money));

        click(activity.findViewById(R.id.package_ic_shopping_car));
        RecyclerView cart = activity.findViewById(R.id.layout_bottom_product_rl);
        assertEquals("牛油果虾仁沙拉", text(cart.getChildAt(1), R.id.shopping_car_package_title));
        click(cart.getChildAt(1).findViewById(R.id.anim_shop_button_add));
        assertEquals(2, MyApplication.selectedList.get(212).getCartNum());
        // Stepping meal 212 to two raises the total by 24.00, so that meal costs 24.00 and the
        // other 18.00.
        assertEquals("金额：￥66.00", text(activity.getWindow().getDecorView(), R.id.package_show_calculate_total_money));

        click(activity.findViewById(R.id.bottom_sheet_shopping_car_delete_ll));
        assertEquals(0, MyApplication.selectedList.size());
        assertEquals(View.GONE, activity.findViewById(R.id.ic_shopping_car_num).getVisibility());
    }

    @Test
    public void emptyCartIsNotShown() {
        click(activity.findViewById(R.id.package_ic_shopping_car));
        assertEquals("购物车是空的哦", latestToast());
        // The cart sheet is never inflated when the cart is empty.
        assertNull(activity.findViewById(R.id.layout_bottom_product_rl));
    }
}
