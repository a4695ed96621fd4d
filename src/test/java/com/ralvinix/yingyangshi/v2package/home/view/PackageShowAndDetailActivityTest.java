/*
 * Drives the package screen, opened for user type 1 and package 1, through its main paths. These
 * cover the banner and day pages for each user type picked in the spinner, adding and stepping a
 * day's lunch or dinner, and booking a whole week from the popup list. They also cover adding a
 * single meal from a group, showing and clearing the cart sheet, and checking out. Each test
 * starts with an empty shared MyApplication.selectedList and the guide flag off, and open must run
 * first because every helper reads the activity it stores. Cart checks look at both the screen's
 * badge and total text and the static cart keyed by product id.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.beans.ShoppingCarBean;
import com.ralvinix.yingyangshi.commons.utils.CalculateTimeUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.user.view.Login;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PackageShowAndDetailActivityTest extends AppTest {

    /**
     * Set by open; null until then.
     */
    private PackageShowAndDetailActivity activity;

    @Before
    public void returningUserWithEmptyCart() {
        // Stores false under first_guide_package so no guide overlay covers the screen, and
        // empties the static cart left by any earlier test.
        SPUtils.put(MyApplication.getContext(), "first_guide_package", false);
        MyApplication.selectedList.clear();
    }

    /** Opens the screen as the home page does for the package of user type 1, and waits for its days and groups. */
    private void open() throws Exception {
        Intent intent = new Intent().putExtra("package_type", 1).putExtra("package_id", 1);
        activity = Robolectric.buildActivity(PackageShowAndDetailActivity.class, intent).setup().get();
        // All four conditions are needed: the days, groups and user type spinner each load from
        // the backend, and a current item of 0 means the pager shows the first day.
        waitFor(() -> days().getCurrentItem() == 0 && days().getAdapter() != null && groups().getAdapter() != null
                && ((Spinner) activity.findViewById(R.id.package_show_and_detail_spinner)).getAdapter() != null);
    }

    /** Taps the week-package button; returns the list of packages in the popup that it opens. */
    private RecyclerView weekPackages() {
        click(activity.findViewById(R.id.package_ic_week_book_tv));
        // The popup is outside the activity's view tree, so it is found through the application's
        // latest popup window.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.package_type_list);
    }

    private ViewPager days() {
        return activity.findViewById(R.id.package_show_and_detail_vp);
    }

    private RecyclerView groups() {
        return activity.findViewById(R.id.package_show_and_detail_rv);
    }

    /**
     * Reads a view of the activity itself; the two-argument text calls look inside a given view.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The page of the day whose lunch is the given one (the pager keeps its neighbours too). */
    private View day(String lunch) {
        // Page children are in no fixed order relative to days, so each attached page is matched
        // by its lunch title; null means that day is not attached.
        for (int i = 0; i < days().getChildCount(); i++) {
            View page = days().getChildAt(i);
            if (lunch.equals(((TextView) page.findViewById(R.id.package_detail_part_noon_title)).getText().toString())) {
                return page;
            }
        }
        return null;
    }

    @Test
    public void showsBannerAndEachDayOfTheChosenUserType() throws Exception {
        open();
        ViewPager banner = (ViewPager) ((ViewGroup) activity.findViewById(R.id.package_show_and_detail_banner)).getChildAt(0);
        // The banner's pager is its first child; user type 1 has two banner pages and two days.
        assertEquals(2, banner.getAdapter().getCount());
        Spinner types = activity.findViewById(R.id.package_show_and_detail_spinner);
        assertEquals("减脂人群", ((TextView) types.getSelectedView()).getText().toString());
        assertEquals(2, days().getAdapter().getCount());
        assertEquals("38克", text(day("鸡胸肉藜麦饭"), R.id.package_detail_part_noon_element_2));
        // The day range text starts with today's date as CalculateTimeUtil.StringData formats it.
        assertEquals(CalculateTimeUtil.StringData(), text(R.id.packag_day_time_tv).split("--")[0]);

        types.setSelection(1);
        // Picking the second user type reloads the days and the banner; the new type has a single
        // banner page.
        waitFor(() -> day("番茄牛腩饭") != null && banner.getAdapter().getCount() == 1);
        View first = day("番茄牛腩饭");
        assertEquals("680千卡", text(first, R.id.package_detail_part_noon_element_1));
        assertEquals("5克", text(first, R.id.package_detail_part_noon_element_5));
        assertEquals("菠菜猪肝粥套餐", text(first, R.id.package_detail_part_evening_title));
        assertEquals("520千卡", text(first, R.id.package_detail_part_evening_element_1));
        assertTrue(((JCVideoPlayerStandard) first.findViewById(R.id.package_detail_part_evening_video)).url.endsWith("/upload/video/112.mp4"));
    }

    @Test
    public void addsADaysLunchAndStepsItsCount() throws Exception {
        open();
        click(day("鸡胸肉藜麦饭").findViewById(R.id.package_detail_part_noon_button));
        assertEquals("1", text(R.id.ic_shopping_car_num));
        // The badge counts items, and the total is one lunch at 15.00.
        assertEquals("金额：￥15.00", text(R.id.package_show_calculate_total_money));

        View stepper = day("鸡胸肉藜麦饭").findViewById(R.id.package_detail_part_noon_animshopbtn);
        assertEquals("1", text(stepper, R.id.anim_shop_button_count));
        click(stepper.findViewById(R.id.anim_shop_button_add));
        assertEquals("2", text(R.id.ic_shopping_car_num));
        // Two of that lunch make 30.00.
        assertEquals("金额：￥30.00", text(R.id.package_show_calculate_total_money));
        ShoppingCarBean lunch = MyApplication.selectedList.get(101);
        assertEquals(2, lunch.getCartNum());
        assertEquals("1", lunch.getState());
        // State "1" and tomorrow's day are what a day page's lunch carries in the cart.
        assertEquals(CalculateTimeUtil.getTomorrowTime(), lunch.getDayTime());
    }

    @Test
    public void ordersAWholeWeek() throws Exception {
        open();
        RecyclerView packages = weekPackages();
        assertEquals("轻食减脂周餐", text(packages.getChildAt(0), R.id.week_package_pop_name));
        click(packages.getChildAt(0));
        waitFor(() -> activity.findViewById(R.id.week_package_reserve_recycler_view) != null);
        assertEquals("轻食减脂周餐     价格：￥ 168.00", text(R.id.week_package_food_price));

        RecyclerView week = activity.findViewById(R.id.week_package_reserve_recycler_view);
        // The day rows start at adapter position 1.
        View firstDay = week.findViewHolderForAdapterPosition(1).itemView;
        click(firstDay.findViewById(R.id.reserve_day_detail_add_am));
        assertEquals(View.VISIBLE, firstDay.findViewById(R.id.reserve_day_detail_subtract_am).getVisibility());
        // Adding a day's lunch puts it in the static weekReserveList under meal id 101.
        assertEquals("鸡胸肉藜麦饭", PackageShowAndDetailActivity.weekReserveList.get(101).getPackageTitle());

        click(activity.findViewById(R.id.week_package_reserve_finish_btn));
        // The finish button asks for confirmation; the positive button adds the week to the cart.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the confirm click before the cart is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The whole week goes in the cart under key 1 as product type 1, starting tomorrow, and
        // counts as one item at 168.00.
        ShoppingCarBean wholeWeek = MyApplication.selectedList.get(1);
        assertEquals("1", wholeWeek.getProductType());
        assertEquals(CalculateTimeUtil.getTomorrowTime(), wholeWeek.getDayTime());
        assertEquals("1", text(R.id.ic_shopping_car_num));
        assertEquals("金额：￥168.00", text(R.id.package_show_calculate_total_money));
    }

    @Test
    public void aWeekRowBoundToAnotherDayShowsThatDaysChoice() throws Exception {
        open();
        RecyclerView packages = weekPackages();
        click(packages.getChildAt(0));
        waitFor(() -> activity.findViewById(R.id.week_package_reserve_recycler_view) != null);
        RecyclerView week = activity.findViewById(R.id.week_package_reserve_recycler_view);
        RecyclerView.ViewHolder row = week.findViewHolderForAdapterPosition(1);
        // Taking away the first day's lunch removes it from weekReserveList, as the last assertion
        // checks.
        click(row.itemView.findViewById(R.id.reserve_day_detail_subtract_am));

        // Rebinding the same holder to another day must set every view from that day's choice, not
        // keep what the first day left.
        week.getAdapter().bindViewHolder(row, 3); // the row scrolled on to the second day, still all chosen
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.reserve_day_detail_package_select_am).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.reserve_day_detail_subtract_am).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.reserve_day_detail_add_am).getVisibility());
        week.getAdapter().bindViewHolder(row, 1);
        // Back on the first day, the lunch shows as not chosen, with only the add button.
        assertEquals(View.INVISIBLE, row.itemView.findViewById(R.id.reserve_day_detail_package_select_am).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.reserve_day_detail_add_am).getVisibility());
        assertNull(PackageShowAndDetailActivity.weekReserveList.get(101));
    }

    @Test
    public void ordersTheSheetsWeekWhenTheTypeChangedWhileItLoaded() throws Exception {
        open();
        // Waits for open's requests so that the only call running below is the week's.
        waitForStartedWork();
        RecyclerView packages = weekPackages();
        click(packages.getChildAt(0));
        // The user picks the other user type before the week's reply (here already in) is shown.
        OkHttpClient client = ReflectionHelpers.getStaticField(OkHttpUtils.class, "client");
        // Polls the OkHttp client's dispatcher until no call is running, so the week's reply has
        // arrived before the type changes.
        while (client.dispatcher().runningCallsCount() > 0) {
            Thread.sleep(5);
        }
        ((Spinner) activity.findViewById(R.id.package_show_and_detail_spinner)).setSelection(1);
        waitFor(() -> day("番茄牛腩饭") != null && activity.findViewById(R.id.week_package_reserve_recycler_view) != null);
        assertEquals("轻食减脂周餐     价格：￥ 168.00", text(R.id.week_package_food_price));

        click(activity.findViewById(R.id.week_package_reserve_finish_btn));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The only cart entry is still the week package.
        assertEquals("轻食减脂周餐", MyApplication.selectedList.valueAt(0).getPackageTitle());
        assertEquals("金额：￥168.00", text(R.id.package_show_calculate_total_money));
    }

    @Test
    public void addsASingleMealToTheSlotOfTheHour() throws Exception {
        open();
        View group = groups().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("人气单餐", text(group, R.id.list_title));
        RecyclerView meals = group.findViewById(R.id.recycle_view_meal_sample);
        // The first group lists three meals.
        assertEquals(3, meals.getAdapter().getItemCount());
        assertEquals("照烧鸡腿饭", text(meals.getChildAt(0), R.id.meal_card_title));

        // Read before the click, this value picks both the meal's slot and its day: at 14 the meal
        // goes to today's 晚餐, at 18 to tomorrow's 午餐, at 9 to today's 午餐.
        int hour = CalculateTimeUtil.AmOrPM();
        click(meals.getChildAt(0).findViewById(R.id.meal_card_car));
        ShoppingCarBean meal = MyApplication.selectedList.get(201);
        // Single meals carry product type 3.
        assertEquals("3", meal.getProductType());
        assertEquals(hour > 11 && hour <= 16 ? "晚餐" : "午餐", meal.getDuringTime());
        assertEquals(hour > 16 ? CalculateTimeUtil.getTomorrowTime() : CalculateTimeUtil.getTime(), meal.getDayTime());
        assertEquals("金额：￥22.00", text(R.id.package_show_calculate_total_money));
    }

    @Test
    public void showsAndClearsTheCart() throws Exception {
        open();
        click(day("鸡胸肉藜麦饭").findViewById(R.id.package_detail_part_noon_button));
        click(day("鸡胸肉藜麦饭").findViewById(R.id.package_detail_part_evening_button));
        click(activity.findViewById(R.id.package_ic_shopping_car));
        RecyclerView cart = activity.findViewById(R.id.layout_bottom_product_rl);
        // A lunch and a dinner of the same day give two cart lines, with the dinner second.
        assertEquals(2, cart.getAdapter().getItemCount());
        assertEquals("清蒸鲈鱼套餐", text(cart.getChildAt(1), R.id.shopping_car_package_title));

        // Clearing empties the static cart, closes the sheet, hides the badge and zeroes the
        // total.
        click(activity.findViewById(R.id.bottom_sheet_shopping_car_delete_ll));
        assertEquals(0, MyApplication.selectedList.size());
        assertFalse(((BottomSheetLayout) activity.findViewById(R.id.package_shoppingcar_bsl)).isSheetShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.ic_shopping_car_num).getVisibility());
        assertEquals("金额：￥0.00", text(R.id.package_show_calculate_total_money));
    }

    @Test
    public void checksOutSignedInElseAsksToSignIn() throws Exception {
        open();
        click(day("鸡胸肉藜麦饭").findViewById(R.id.package_detail_part_noon_button));
        // When not signed in, checking out opens the sign-in screen instead of the confirmation.
        click(activity.findViewById(R.id.package_show_and_detail_commit_order));
        assertEquals(Login.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        signIn("13500020001", "下单者");
        click(day("鸡胸肉藜麦饭").findViewById(R.id.package_detail_part_evening_button));
        // Signed in, buy_ll opens the confirmation; the lunch added before sign-in is still in the
        // cart once.
        click(activity.findViewById(R.id.buy_ll));
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(1, MyApplication.selectedList.get(101).getCartNum());

        // The confirmation names each package day meal by its slot.
        CommitOrderActivity order = Robolectric.buildActivity(CommitOrderActivity.class, checkout).setup().get();
        RecyclerView lines = order.findViewById(R.id.commit_order_package_list_recycler_view);
        // Day meals are booked for tomorrow; StringIntoDate with 1 gives the form the confirmation
        // shows, followed by the slot in brackets.
        String day = CalculateTimeUtil.StringIntoDate(CalculateTimeUtil.getTomorrowTime(), 1);
        assertEquals(day + "（午餐）", rowText(lines, 0, R.id.item_commit_order_time));
        assertEquals(day + "（晚餐）", rowText(lines, 1, R.id.item_commit_order_time));
    }

    @Test
    public void emptyCartIsNotShownNorCheckedOut() throws Exception {
        open();
        click(activity.findViewById(R.id.package_ic_shopping_car));
        // An empty cart only shows a toast, and the sheet list is never inflated.
        assertEquals("您还未选择商品", latestToast());
        assertNull(activity.findViewById(R.id.layout_bottom_product_rl));
        signIn("13500020002", "空车者");
        click(activity.findViewById(R.id.buy_ll));
        // Even when signed in, checking out with an empty cart starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
