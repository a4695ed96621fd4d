/*
 * Shows one day's meal package as a page with a noon meal and an evening meal, each with a title,
 * eat time, price, five nutrient values, a video player and a cart counter. onCreateView binds the
 * layout's views. iniData then reads the serialized MealListBean from the arguments, splits it
 * into the two meals, builds one ShoppingCarBean per meal, and wires up the videos and counters.
 * initWidget fills in the texts. Every cart change is sent to the host Context cast to
 * PackageShowAndDetailActivity, so the fragment only works inside that activity. Videos are
 * released on pause, and the view bindings are released when the view is destroyed.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.beans.ShoppingCarBean;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.CalculateTimeUtil;
import com.ralvinix.yingyangshi.commons.view.AnimShopButton;
import com.ralvinix.yingyangshi.commons.view.IOnAddDelListener;
import com.ralvinix.yingyangshi.v2package.home.bean.PackageWeekContentBean;
import com.ralvinix.yingyangshi.v2package.home.bean.WeekPackageBean;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class ViewPageContentFragment extends Fragment {
    public final String TAG = ViewPageContentFragment.class.getSimpleName();

    /**
     * The bundle must carry a MealListBean under this key, because iniData reads its EDEM list
     * straight away.
     */
    public static final String ARG_OBJECT = "package_show_data";
    public static final String ARG_PACKAGE_TYPE = "package_type";
    public static final String ARG_SELECT_DATA="select_data";
    @BindView(R.id.package_detail_part_noon_time)
    TextView packageDetailPartNoonTime;
    @BindView(R.id.package_detail_part_noon_element_1)
    TextView packageDetailPartNoonElement1;
    @BindView(R.id.package_detail_part_noon_element_2)
    TextView packageDetailPartNoonElement2;
    @BindView(R.id.package_detail_part_noon_element_3)
    TextView packageDetailPartNoonElement3;
    @BindView(R.id.package_detail_part_noon_element_4)
    TextView packageDetailPartNoonElement4;
    @BindView(R.id.package_detail_part_noon_element_5)
    TextView packageDetailPartNoonElement5;
    @BindView(R.id.package_detail_part_noon_title)
    TextView packageDetailPartNoonTitle;
    @BindView(R.id.package_detail_part_noon_money)
    TextView packageDetailPartNoonMoney;
    @BindView(R.id.package_detail_part_noon_button)
    AutoButtonView packageDetailPartNoonButton;
    @BindView(R.id.package_detail_part_evening_time)
    TextView packageDetailPartEveningTime;
    @BindView(R.id.package_detail_part_evening_element_1)
    TextView packageDetailPartEveningElement1;
    @BindView(R.id.package_detail_part_evening_element_2)
    TextView packageDetailPartEveningElement2;
    @BindView(R.id.package_detail_part_evening_element_3)
    TextView packageDetailPartEveningElement3;
    @BindView(R.id.package_detail_part_evening_element_4)
    TextView packageDetailPartEveningElement4;
    @BindView(R.id.package_detail_part_evening_element_5)
    TextView packageDetailPartEveningElement5;
    @BindView(R.id.package_detail_part_evening_title)
    TextView packageDetailPartEveningTitle;
    @BindView(R.id.package_detail_part_evening_money)
    TextView packageDetailPartEveningMoney;
    @BindView(R.id.package_detail_part_evening_button)
    AutoButtonView packageDetailPartEveningButton;
    @BindView(R.id.package_detail_part_noon_video)
    JCVideoPlayerStandard packageDetailPartNoonVideo;
    @BindView(R.id.package_detail_part_evening_video)
    JCVideoPlayerStandard packageDetailPartEveningVideo;
    @BindView(R.id.noon_type_1)
    TextView noonType1;
    @BindView(R.id.noon_type_2)
    TextView noonType2;
    @BindView(R.id.noon_type_3)
    TextView noonType3;
    @BindView(R.id.noon_type_4)
    TextView noonType4;
    @BindView(R.id.noon_type_5)
    TextView noonType5;
    @BindView(R.id.evening_type_1)
    TextView eveningType1;
    @BindView(R.id.evening_type_2)
    TextView eveningType2;
    @BindView(R.id.evening_type_3)
    TextView eveningType3;
    @BindView(R.id.evening_type_4)
    TextView eveningType4;
    @BindView(R.id.evening_type_5)
    TextView eveningType5;

    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which
     * nulls every bound view field and detaches the click listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.package_detail_part_noon_animshopbtn)
    AnimShopButton packageDetailPartNoonAnimshopbtn;
    @BindView(R.id.package_detail_part_evening_animshopbtn)
    AnimShopButton packageDetailPartEveningAnimshopbtn;
    /**
     * One day's meal data taken from the ARG_OBJECT argument; its EDEM list supplies both meals,
     * and its EveryMealDay string goes into both cart beans.
     */
    private WeekPackageBean.DataBean.MealListBean packagedData;
    private ImageLoader loader;
    private Parcelable[] parcelTemp;
    /**
     * Entries 0 and 1 of the EDEM list; every text, video and cart field for each half of the page
     * comes from these two.
     */
    private WeekPackageBean.DataBean.MealListBean.EDEMListBean noonData;
    private WeekPackageBean.DataBean.MealListBean.EDEMListBean eveningData;
    private TextView[] noonTypeTextList;
    /**
     * Value views for the five nutrient rows, in the order initWidget fills them: energy, protein,
     * carbohydrate, axunge, dietary fiber.
     */
    private TextView[] noonTypeNumList;
    private TextView[] eveningTypeTextList;
    private TextView[] eveningTypeNumList;
    /**
     * Cart entries for each meal, built once in iniData; the counter listeners update the cart
     * count on the same object and pass that object to the activity each time.
     */
    private ShoppingCarBean selectedNoonData;
    private ShoppingCarBean selectedEveningData;
    /**
     * The hosting activity, cast to PackageShowAndDetailActivity at every cart call; a host of any
     * other class would throw ClassCastException.
     */
    private Context context;
    private boolean hadIntercept;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        View rootView = inflater.inflate(R.layout.fragment_view_page_content, container, false);
        // Binding has to come before iniData and initWidget, because both read the bound view
        // fields, which are null until bind runs.
        unbinder = ButterKnife.bind(this, rootView);
        // iniData must run before initWidget, since it sets noonData, eveningData and the nutrient
        // view arrays that initWidget reads.
        iniData();
        initWidget();
        return rootView;
    }

    /**
     * Writes both meals' text into the bound views. It also seeds each cart counter with the count
     * the activity reports for that meal's EveryMealId, so a recreated page shows the amount
     * already selected.
     */
    private void initWidget() {
        packageDetailPartNoonTitle.setText(noonData.getName());
        packageDetailPartNoonTime.setText(noonData.getEat_time());
        packageDetailPartNoonMoney.setText(noonData.getPrice());
        // The order here must match noonTypeNumList: for example, i = 2 writes the carbohydrate
        // value into the third element view.
        String[] noonElementsQuantity = new String[]{noonData.getEnergy(), noonData.getProtein(), noonData.getCarbohydrate(),
                noonData.getAxunge(), noonData.getDietaryFiber()};
        String[] eveningElementsQuantity = new String[]{eveningData.getEnergy(), eveningData.getProtein(), eveningData.getCarbohydrate(),
                eveningData.getAxunge(), eveningData.getDietaryFiber()};

        // The bound of 5 matches the five-entry arrays built in iniData; the noon and evening rows
        // are filled in the same pass.
        for (int i = 0; i < 5; i++) {
            noonTypeNumList[i].setText(noonElementsQuantity[i]);
            eveningTypeNumList[i].setText(eveningElementsQuantity[i]);
        }
        packageDetailPartEveningTitle.setText(eveningData.getName());
        packageDetailPartEveningTime.setText(eveningData.getEat_time());
        packageDetailPartEveningMoney.setText(eveningData.getPrice());
        packageDetailPartNoonAnimshopbtn.setCount(((PackageShowAndDetailActivity) context).getSelectedItemCountById(noonData.getEveryMealId()));
        packageDetailPartEveningAnimshopbtn.setCount(((PackageShowAndDetailActivity) context).getSelectedItemCountById(eveningData.getEveryMealId()));

    }

    /**
     * Groups the bound views into arrays, reads the package from the arguments, builds the two
     * cart beans, and sets up the videos and counter listeners.
     */
    private void iniData() {

        noonTypeTextList = new TextView[]{noonType1, noonType2, noonType3, noonType4, noonType5};

        noonTypeNumList = new TextView[]{packageDetailPartNoonElement1, packageDetailPartNoonElement2, packageDetailPartNoonElement3, packageDetailPartNoonElement4,
                packageDetailPartNoonElement5};
        eveningTypeTextList = new TextView[]{eveningType1, eveningType2, eveningType3, eveningType4, eveningType5};

        eveningTypeNumList = new TextView[]{packageDetailPartEveningElement1, packageDetailPartEveningElement2, packageDetailPartEveningElement3, packageDetailPartEveningElement4,
                packageDetailPartEveningElement5};
        loader = ImageLoader.getInstance();


        Bundle arguments = getArguments();
        packagedData = (WeekPackageBean.DataBean.MealListBean) arguments
                .getSerializable(ARG_OBJECT);
        arguments.getInt(ARG_PACKAGE_TYPE);

        // EDEMList holds the noon meal first and the evening meal second
        noonData = (WeekPackageBean.DataBean.MealListBean.EDEMListBean) packagedData.getEDEMList().get(0);
        // get(1) needs at least two entries; a shorter list throws IndexOutOfBoundsException here.
        eveningData = (WeekPackageBean.DataBean.MealListBean.EDEMListBean) packagedData.getEDEMList().get(1);
        CalculateTimeUtil.StringIntoDate(packagedData.getEveryMealDay(), 1);


        // The two cart beans differ only in their meal source, with state "1" for noon and "2" for
        // evening and a different during-time label. Both use product type "2" and take the meal's
        // EveryMealId as product id, the same id initWidget uses to look up counts.
        selectedNoonData = new ShoppingCarBean();
        selectedNoonData.setState("1");
        selectedNoonData.setProductType("2");
        //每日配餐id
        selectedNoonData.setProductId(noonData.getEveryMealId());
        selectedNoonData.setPackageTitle(noonData.getName());
        selectedNoonData.setPackagePrice(noonData.getPrice());
        selectedNoonData.setDuringTime("午餐");
        // The image and video paths from the bean are joined to PathUrl.ImgIp to form the full
        // addresses used here and for the players below.
        selectedNoonData.setThumbImgUrl(PathUrl.ImgIp + noonData.getVideoImg());
        selectedNoonData.setOriginalPrice(null);
        selectedNoonData.setDayTime(packagedData.getEveryMealDay());

        selectedEveningData = new ShoppingCarBean();
        selectedEveningData.setState("2");
        selectedEveningData.setProductType("2");
        //每日配餐id
        selectedEveningData.setProductId(eveningData.getEveryMealId());
        selectedEveningData.setPackageTitle(eveningData.getName());
        selectedEveningData.setPackagePrice(eveningData.getPrice());
        selectedEveningData.setDuringTime("晚餐");
        selectedEveningData.setThumbImgUrl(PathUrl.ImgIp + eveningData.getVideoImg());
        selectedEveningData.setOriginalPrice(null);
        selectedEveningData.setDayTime(packagedData.getEveryMealDay());


        // The player gets its video address in the normal, non-fullscreen layout with an empty
        // title. Its thumbnail is loaded separately into thumbImageView by ImageLoader and
        // center-cropped.
        packageDetailPartNoonVideo.setUp(PathUrl.ImgIp + noonData.getVideo()
                , JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
        packageDetailPartNoonVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loader.displayImage(PathUrl.ImgIp + noonData.getVideoImg(), packageDetailPartNoonVideo.thumbImageView);

        packageDetailPartEveningVideo.setUp(PathUrl.ImgIp + eveningData.getVideo()
                , JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
        packageDetailPartEveningVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loader.displayImage(PathUrl.ImgIp + eveningData.getVideoImg(), packageDetailPartEveningVideo.thumbImageView);


        // When the counter changes successfully, the new number is stored on the noon cart bean
        // and passed to the activity, with 1 for an add and 0 for a delete. Failed changes leave
        // everything as it was.
        packageDetailPartNoonAnimshopbtn.setOnAddDelListener(new IOnAddDelListener() {

            @Override
            public void onDelSuccess(int number) {
                selectedNoonData.setCartNum(number);
                ((PackageShowAndDetailActivity) context).handlerCarNum(0, selectedNoonData, true);

            }


            @Override
            public void onAddSuccess(int number) {
                selectedNoonData.setCartNum(number);
                ((PackageShowAndDetailActivity) context).handlerCarNum(1, selectedNoonData, true);

            }


            @Override
            public void onAddFailed(int number, FailType failType) {

            }

            @Override
            public void onDelFaild(int number, FailType failType) {

            }
        });
        // Same flow as the noon counter, but it updates and sends the evening cart bean.
        packageDetailPartEveningAnimshopbtn.setOnAddDelListener(new IOnAddDelListener() {

            @Override
            public void onDelSuccess(int number) {
                selectedEveningData.setCartNum(number);
                ((PackageShowAndDetailActivity) context).handlerCarNum(0, selectedEveningData, true);

            }


            @Override
            public void onAddSuccess(int number) {
                selectedEveningData.setCartNum(number);
                ((PackageShowAndDetailActivity) context).handlerCarNum(1, selectedEveningData, true);

            }


            @Override
            public void onAddFailed(int number, FailType failType) {

            }

            @Override
            public void onDelFaild(int number, FailType failType) {

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the three click listeners so the destroyed view tree is
        // no longer referenced; a second unbind on the same handle throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases any playing video when the page leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * The two meal buttons hand their cart bean to the activity's handlerCarNumButton. A noon
     * counter click matches neither case, so its count changes arrive only through its
     * IOnAddDelListener.
     */
    @OnClick({R.id.package_detail_part_noon_animshopbtn, R.id.package_detail_part_noon_button, R.id.package_detail_part_evening_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.package_detail_part_noon_button:

                ((PackageShowAndDetailActivity) context).handlerCarNumButton(selectedNoonData, true);
                break;
            case R.id.package_detail_part_evening_button:

                ((PackageShowAndDetailActivity) context).handlerCarNumButton(selectedEveningData, true);

                break;
        }
    }

    /**
     * Copies a PackageDayBean's title, during time and price into ContentValues under the keys
     * name, during_time and price.
     */
    private ContentValues getContentValues(PackageWeekContentBean.PackageWeekBean.PackageDayBean data) {
        ContentValues values = new ContentValues();
        values.put("name", data.getPackageTitle());
        values.put("during_time", data.getDuringTime());
        values.put("price", data.getPackagePrice());
        return values;
    }


}
