/*
 * Builds the home screen: a pull-to-refresh shop list whose header holds a large slideshow, a
 * small advertisement slideshow, a type grid, six business tiles and four paged grids for
 * categories, services, businesses and goods. onCreateView inflates the header first and then the
 * body, sets up adapters and listeners, and starts several network requests. Each response handler
 * refills a shared list in place and rebuilds the widget built on it. The index response
 * (PostData) fills slides, categories and types and then requests the first shop page, which
 * PostListData either replaces or appends using pageUtil. A broadcast receiver and a Handler carry
 * refresh, badge, advertisement and update events back into the UI.
 */
package com.obveria.oto.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.trinea.android.common.util.ScreenUtils;
import cn.trinea.android.common.util.ToastUtils;
import cn.zcx.android.widget.util.UtilPage;

import com.android.widgt.dialog.RunManProgressDialog;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.indicator.view.indicator.Indicator;
import com.indicator.view.indicator.IndicatorViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.readystatesoftware.viewbadger.BadgeView;
import com.obveria.data.cache.DataFormType;
import com.obveria.data.cache.OnGetCacheLis;
import com.obveria.data.cache.OnGetPageCacheLis;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.application.BaseApplication;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.network.utils.SystemUtil;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.activity.AdvertisementActivity;
import com.obveria.oto.activity.CouponDetailActivity;
import com.obveria.oto.activity.CouponGridActivity;
import com.obveria.oto.activity.EventListActivity;
import com.obveria.oto.activity.GroupDetailActivity;
import com.obveria.oto.activity.GroupListActivity;
import com.obveria.oto.activity.HotelDetailActivity;
import com.obveria.oto.activity.HotelListActivity;
import com.obveria.oto.activity.IndexSearchShopActivity;
import com.obveria.oto.activity.MainActivity;
import com.obveria.oto.activity.PlaceOrderDetail;
import com.obveria.oto.activity.PlaceOrederListActivity;
import com.obveria.oto.activity.SelectCityActivity;
import com.obveria.oto.activity.ShopDeatilActivity;
import com.obveria.oto.activity.TakeoutActivity;
import com.obveria.oto.activity.TakeoutDishActivity;
import com.obveria.oto.activity.WebViewActivity;
import com.obveria.oto.activity.eMainActivity;
import com.obveria.oto.adapter.IndexBusinessAdapter;
import com.obveria.oto.adapter.IndexBusinessPagerAdapter;
import com.obveria.oto.adapter.IndexCateAdapter;
import com.obveria.oto.adapter.IndexCateViewPagerAdapter;
import com.obveria.oto.adapter.IndexServerAdapter;
import com.obveria.oto.adapter.IndexServerPagerAdapter;
import com.obveria.oto.adapter.IndexShopAdapter;
import com.obveria.oto.adapter.IndexShopDisAdapter;
import com.obveria.oto.adapter.IndexTypeAdapter;
import com.obveria.oto.app.MyReceiver;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseFragment;
import com.obveria.oto.entity.AdvertisementEntity;
import com.obveria.oto.entity.BusinessEntity;
import com.obveria.oto.entity.GoodListEntitiy;
import com.obveria.oto.entity.MoreUrlEntity;
import com.obveria.oto.entity.ServerEntity;
import com.obveria.oto.entity.ShopCateEntity;
import com.obveria.oto.entity.ShopItemEntity;
import com.obveria.oto.entity.SilderImageEntity;
import com.obveria.oto.entity.TypeEntity;
import com.obveria.oto.utils.ToolUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The fragment is its own listener for pull-down and pull-up refresh, big-slider clicks, view
 * clicks and shop-row clicks, so every callback reads and writes the same fields.
 */
public class IndexFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ListView>, BaseSliderView.OnSliderClickListener,View.OnClickListener,AdapterView.OnItemClickListener{
	
	/**
	 * Intent actions registered in registerBoradcastReceiver and told apart in onReceive; senders
	 * must use these exact strings.
	 */
	public static final String REFRESH = "REFRESH";
	public static final String NEW_MESSAGE = "NEW_MESSAGE";

	private static IndexFragment fragment;
	private PullToRefreshListView index_list_refresh_listview;// 下拉刷新

	private String city_id = "";// 城市id
	private SliderLayout index_slider_img;// 图片滑动
	private SliderLayout index_slider_small_img;// 图片滑动
	private List<SilderImageEntity> silderLists;// 滚动图片
	private List<AdvertisementEntity> silderSamallLists;// 滚动图片
	/**
	 * Page counter shared by the pull-up request, the list response handler (which replaces the
	 * list only on page 1) and PostListData.getPage.
	 */
	private UtilPage pageUtil;// 分页工具
	private ListView listview;
	private IndicatorViewPager index_more_indicator_viewPager,
			index_server_indicator_viewPager,
			index_business_indicator_viewPager,
			index_shopDis_indicator_viewpager;// 更多
	private IndexCateViewPagerAdapter cateViewPagerAdapter, serverViewPagerAdapter, businessViewPagerAdapter,
			shopDisviewpagerAdapter;// 更多适配器
	private IndexServerPagerAdapter serverPagerAdapter;
	private IndexBusinessPagerAdapter businessPagerAdapter;
	private List<ShopCateEntity> cateLists;// 分类
	private List<TypeEntity> typeLists;
	private ArrayList<GridView> gridViewarray;// 分类
	/**
	 * Each list holds one GridView per page and backs its own IndexCateViewPagerAdapter, so the
	 * set* methods rebuild a pager by clearing and refilling the list and then notifying.
	 */
	private ArrayList<GridView> serverGridViewarray,businessGridViewarray,shopDisGridViewarry;// 分类
	private ImageView index_114_img, index_message_img;// 114 信息
	private CheckBox index_logo_img; // 城市
	private TextView index_upload_more;// 更多
	private PostListData postListData;// 列表
	private IndexShopAdapter adapter;// 商铺列表
	private GridView index_type_gridview;// 分类
	private IndexTypeAdapter typeAdapter;
	private Context context;// 上下文
	private AdvertisementEntity entity;
	private LinearLayout head_layout;
	private ImageView one_one,one_two,one_three,two_one,two_two,two_three,advertisement;
	private LinearLayout ruyi1,ruyi2;
	private ServerDate serverData;
	private BusinessData businessData;
	private List<ServerEntity> serverLists;
	private List<BusinessEntity> businessLists;
	private PostData postData;
    private List<AdvertisementEntity> advertusement = new ArrayList<>();
	private List<ShopItemEntity> shopLists;// 列表
	/**
	 * Created here rather than in initInfo; only getGoodsList refills it, and setShopDis reads it.
	 */
	private List<GoodListEntitiy> goodList = new ArrayList<GoodListEntitiy>();
	private boolean backEnabled;
	private RunManProgressDialog progressDialog;
	public Bitmap mBitmap;
	private BadgeView newMsgBadege;
	private static IndexFragment indexFragment = null;
	private boolean isExit = false;

	/**
	 * Returns one shared instance, created lazily under the class lock on the first call. Every
	 * later call returns the same object, so its lists, adapters and counters stay alive between
	 * calls.
	 */
	public static IndexFragment getInstance() { 
		if (indexFragment == null) {  
			synchronized(IndexFragment.class){
				if (indexFragment == null) {
					indexFragment = new IndexFragment();  
				}
			}
            
        }  
        return indexFragment;  
	}

	/**
	 * Runs the setup steps in a fixed order: the header is inflated before initView, because
	 * initView sizes the header's slider and attaches the header to the list, and adapters must
	 * exist before any response handler notifies them.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_index, null);
		context = getActivity();
		initHead(inflater);
		initView(view);// 初始化界面控件
		initInfo(view);// 初始化数据
		initLis(view);// 初始化监听
		// Registered on the activity context; onDestroy unregisters on the same context.
		registerBoradcastReceiver();
		// These requests run in parallel, and each one updates its own part of the header when its
		// response arrives.
		getAdvertisementData();
		updateApp();
		setSamallSilder();
		getGoodsList();
		return view;
	}

	/**
	 * Inflates the list header, looks up its widgets and pairs each Indicator with its ViewPager.
	 * The two tile rows are set to a quarter of the screen width each, so a 1080 px screen gives
	 * rows 270 px high.
	 */
	private void initHead(LayoutInflater inflater) {
		head_layout = (LinearLayout)inflater.inflate(R.layout.fragment_main_head, null);
		index_slider_img = (SliderLayout) head_layout.findViewById(R.id.index_slider_img);
		index_slider_small_img = (SliderLayout) head_layout.findViewById(R.id.index_slider_small_img);
		index_type_gridview = (GridView) head_layout.findViewById(R.id.index_type_gridview);
		index_upload_more = (TextView) head_layout.findViewById(R.id.index_upload_more);
		index_upload_more.setOnClickListener(this);
		one_one = (ImageView) head_layout.findViewById(R.id.index_one_one);
		one_two = (ImageView) head_layout.findViewById(R.id.index_one_two);
		one_three = (ImageView) head_layout.findViewById(R.id.index_one_three);
		two_one = (ImageView) head_layout.findViewById(R.id.index_two_one);
		two_two = (ImageView) head_layout.findViewById(R.id.index_two_two);
		two_three = (ImageView) head_layout.findViewById(R.id.index_two_three);
		// A transparent selector keeps the grid's default press highlight from being drawn over
		// the type icons.
		index_type_gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
		ViewPager index_more_viewpager = (ViewPager) head_layout.findViewById(R.id.index_more_viewpager);
		ViewPager index_server_viewpager = (ViewPager) head_layout.findViewById(R.id.index_server_viewpager);
		ViewPager index_business_viewpager = (ViewPager) head_layout.findViewById(R.id.index_business_viewpager);
		ViewPager index_shopDis_viewpager = (ViewPager) head_layout.findViewById(R.id.index_shopDis_viewpager);
		Indicator index_more_indicator = (Indicator) head_layout.findViewById(R.id.index_more_indicator);
		Indicator index_shopDis_indicator = (Indicator) head_layout.findViewById(R.id.index_shopDis_indicator);
		Indicator index_server_indicator = (Indicator) head_layout.findViewById(R.id.index_server_indicator);
		Indicator index_business_indicator = (Indicator) head_layout.findViewById(R.id.index_business_indicator);
		index_more_indicator_viewPager = new IndicatorViewPager(index_more_indicator, index_more_viewpager);
		index_server_indicator_viewPager = new IndicatorViewPager(index_server_indicator, index_server_viewpager);
		index_business_indicator_viewPager = new IndicatorViewPager(index_business_indicator, index_business_viewpager);
		index_shopDis_indicator_viewpager = new IndicatorViewPager(index_shopDis_indicator, index_shopDis_viewpager);
		ruyi1 = (LinearLayout) head_layout.findViewById(R.id.ruyi1);
		ruyi2 = (LinearLayout) head_layout.findViewById(R.id.ruyi2);
		int w = getResources().getDisplayMetrics().widthPixels;
		LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) ruyi1.getLayoutParams();
		LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) ruyi2.getLayoutParams();
		lp1.height = w/4;
		lp2.height = w/4;
		ruyi1.setLayoutParams(lp1);
		ruyi2.setLayoutParams(lp2);
	}

	@Override
	protected void initView(View view) {
		index_114_img = (ImageView) view.findViewById(R.id.index_114_img);
		index_message_img = (ImageView) view.findViewById(R.id.index_message_img);
		index_list_refresh_listview = (PullToRefreshListView) view.findViewById(R.id.index_list_refresh_listview);
		index_upload_more = (TextView) view.findViewById(R.id.index_upload_more);
		listview=index_list_refresh_listview.getRefreshableView();
		listview.setId(1);
		index_logo_img = (CheckBox) view.findViewById(R.id.window_head_left_check);
		// Allows the list to load more when the user pulls past the last row, which leads to
		// onPullUpToRefresh.
		index_list_refresh_listview.setScrollLoadEnabled(true);
		listview.setDivider(getResources().getDrawable(R.drawable.default_line));

		// 根据宽度伸缩图片
        int width = ScreenUtils.getScreenWidth(getActivity());  
		RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The big slider's height is half the screen width, for example 540 px on a 1080 px
		// screen.
		linearParams.height = width / 2;
		index_slider_img.setLayoutParams(linearParams);
		RelativeLayout.LayoutParams linearParams1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The params object is handed over first and its height is set afterwards; the slider
		// keeps the same object, so it reads the height (a third of the width, 360 px on a 1080 px
		// screen) at the next layout pass.
		index_slider_small_img.setLayoutParams(linearParams1);
		linearParams1.height = width / 3;
		// The header becomes list position 0, so every shop row is shifted down by one;
		// onItemClick subtracts one to compensate. It is added before initInfo sets the adapter,
		// which older platform versions require.
		listview.addHeaderView(head_layout);
		newMsgBadege = new BadgeView(context, index_message_img);
		// The badge is a 9 dp square converted to pixels for the current screen density.
		int big = (int) ScreenUtils.dpToPx(context, 9);
		newMsgBadege.setWidth(big);
		newMsgBadege.setHeight(big);
		newMsgBadege.setBadgeBackgroundColor(getResources().getColor(R.color.default_white_color));
	}

	@Override
	protected void initInfo(View view) {
		index_logo_img.setText(BaseApplication.BASE_SHAREPREFERENCE
				.readChooseCity());
		pageUtil = new UtilPage();
		shopLists = new ArrayList<ShopItemEntity>();
		silderLists = new ArrayList<SilderImageEntity>();
		silderSamallLists = new ArrayList<AdvertisementEntity>();
		cateLists = new ArrayList<ShopCateEntity>();
		gridViewarray = new ArrayList<GridView>();
		serverGridViewarray = new ArrayList<GridView>();
		businessGridViewarray = new ArrayList<GridView>();
		shopDisGridViewarry = new ArrayList<GridView>();
		typeLists = new ArrayList<TypeEntity>();
		typeAdapter = new IndexTypeAdapter(context, typeLists, 0);
		index_type_gridview.setAdapter(typeAdapter);
		cateViewPagerAdapter = new IndexCateViewPagerAdapter(context,
				gridViewarray);
		index_more_indicator_viewPager.setAdapter(cateViewPagerAdapter);
		serverViewPagerAdapter = new IndexCateViewPagerAdapter(context,
				serverGridViewarray);
		index_server_indicator_viewPager.setAdapter(serverViewPagerAdapter);
		businessViewPagerAdapter = new IndexCateViewPagerAdapter(context,
				businessGridViewarray);
		index_business_indicator_viewPager.setAdapter(businessViewPagerAdapter);
		shopDisviewpagerAdapter = new IndexCateViewPagerAdapter(context,
				shopDisGridViewarry);
		index_shopDis_indicator_viewpager.setAdapter(shopDisviewpagerAdapter);
		adapter = new IndexShopAdapter(context, shopLists, 0);
		listview.setAdapter(adapter);
		postData = new PostData();
		postListData = new PostListData();
		serverData = new ServerDate();
		serverLists = new ArrayList<ServerEntity>();
		businessLists = new ArrayList<BusinessEntity>();
		AppAction.getInstance().getIndexServer(context, serverData);
		businessData = new BusinessData();
		AppAction.getInstance().getIndexBusiness(context, businessData);
		// In CACHE mode PostData receives onGetCacheSuccess or onGetCacheFail instead of a network
		// response.
		AppAction.getInstance().getIndexData(context, DataFormType.CACHE,
				O2OApplication.UserPF.readCity_id(),
				postData);
	}

	@Override
	protected void initLis(View view) {
		one_one.setOnClickListener(this);
		one_two.setOnClickListener(this);
		one_three.setOnClickListener(this);
		two_one.setOnClickListener(this);
		two_two.setOnClickListener(this);
		two_three.setOnClickListener(this);
		listview.setOnItemClickListener(this);
		index_114_img.setOnClickListener(this);
		index_list_refresh_listview.setOnRefreshListener(this);
		index_message_img.setOnClickListener(this);
		index_logo_img.setOnClickListener(this);
		index_type_gridview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					// The type grid has no header, so position indexes typeLists directly.
					// cate_type is matched against six fixed strings; any other value leaves the
					// intent without a component, and the check below then starts nothing. A null
					// cate_type would throw here.
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent intent = new Intent();
						String cate = typeLists.get(position).getCate_type();
						if(cate.equals("group")){
							intent.setClass(context, GroupListActivity.class);						
						}else if(cate.equals("takeout")){
							intent.setClass(context, TakeoutActivity.class);
						}else if(cate.equals("spike")){
							intent.setClass(context, CouponGridActivity.class);	
						}else if(cate.equals("seat")){
							intent.setClass(context, PlaceOrederListActivity.class);	
						}else if(cate.equals("hotel")){
							intent.setClass(context, HotelListActivity.class);	
						}else if(cate.equals("activity")){
							intent.setClass(context, EventListActivity.class);	
						}
						if (intent.getComponent() != null) {
							startActivity(intent);
						}
					}
				});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageUtil.getFirstPage();
		serverLists.clear();
		AppAction.getInstance().getIndexServer(context, serverData);
		businessLists.clear();
		AppAction.getInstance().getIndexBusiness(context, businessData);
		AppAction.getInstance().getIndexData(context, DataFormType.HTTP,
				O2OApplication.UserPF.readCity_id(),
				postData);
		setSamallSilder();
		getGoodsList();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		AppAction.getInstance().getIndexList(
				context,
				DataFormType.HTTP,
				pageUtil.getNextPage(),
				O2OApplication.UserPF.readCity_id(),
				postListData);
	}
	
	/**
	 * Filled by the update response and read later by showUpdataDialog and downLoadApk.
	 */
	int versionCode = 0;// (当前版本号)
	private String server_v = "";// 服务器返回最新版本号
	private String down_url = "";// 服务器返回最新下载地址
	private String desc = "";// 获取版本更新描述
	/**
	 * Response counters: only the first advertisement response starts a download and only the
	 * first update response shows the prompt, even if the handler is called again.
	 */
	private int downadvertise=0,downapp=0;

	/**
	 * Runs UI work that background threads and callbacks post to it. 1 downloads the picture of
	 * the advertisement stored in entity, 2 opens AdvertisementActivity once the picture is saved,
	 * 3 shows the update dialog, 4 shows a download-failed toast. Handlers without those codes are
	 * ignored.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				//下载广告图
				downFile(entity.getA_pic());
				break;
			case 2:
				Intent intent = new Intent();
				intent.setClass(context, AdvertisementActivity.class);
				startActivity(intent);
				break;
			case 3:
				showUpdataDialog(); // 弹出提示用户更新对话框
				break;
			case 4:
				Toast.makeText(context, "下载新版本失败", Toast.LENGTH_LONG).show();
				break;
			}
		}
	};
	// 新消息与刷新广播
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        // NEW_MESSAGE shows or hides the unread badge according to the "have" extra and clears the
        // shared MyReceiver.newMessage flag when nothing is unread. The other registered action,
        // REFRESH, empties the shop list at once, resets paging and reloads the index data over
        // HTTP. REFRESH also hides the badge.
        @Override
        public void onReceive(Context context, Intent intent) {
        	if(intent.getAction().equals(NEW_MESSAGE)){
        		boolean isHave = intent.getBooleanExtra("have", false);
        		if(isHave){
        			newMsgBadege.show();
        		}else{
        			MyReceiver.newMessage = false;
        			newMsgBadege.hide();
        		}
        	}else {
				pageUtil.getFirstPage();
				shopLists.clear();
				adapter.notifyDataSetChanged();
				AppAction
						.getInstance()
						.getIndexData(
								context,
								DataFormType.HTTP,
								O2OApplication.UserPF
										.readCity_id(),
								postData);
			}
    			        	  
        	if(!intent.getAction().equals(NEW_MESSAGE)){
        		newMsgBadege.hide();
        	}
        }
    };

    /**
     * Parses the advertisement into the entity field, which handler case 1 reads. Only the first
     * response saves the target URL in preferences and posts message 1, so the picture is
     * downloaded once per fragment instance.
     */
    private void getAdvertisementData(){
    	AppAction.getInstance().getAdvertisement(context, new HttpResponseHandler(){
    		@Override
    		public void onResponeseSucess(int code,BaseJsonEntity baseJson) {
    			downadvertise++;
				entity = FastJsonUtils.parseObject(baseJson.getObj(), AdvertisementEntity.class);
				if (downadvertise <= 1) {
					Log.i("MainActivity", "下载广告图");
					O2OApplication.UserPF.saveAdvertisementUrl(entity.getA_url());
					Message msg = new Message();
					msg.what = 1;
					handler.sendMessage(msg);
				}
    		}
    	});
    }

    /**
     * Downloads on a new thread so that network and disk work stay off the thread that runs the
     * handler. The picture is decoded with a 5 KB temporary buffer into mBitmap, the stream is
     * closed, and the file is written, which posts message 2. When the server does not answer 200
     * the stream is null and no bitmap is decoded; saving then throws, the exception is printed,
     * and message 2 is never sent.
     */
    public void downFile(final String fileUrl) {
		new Thread(new Runnable(){
			@Override
			public void run() {
				String fileName = "/image_advertisement.jpg";
				try {
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inTempStorage = new byte[5*1024];
					InputStream is = getImageStream(fileUrl);
					try {
						mBitmap = BitmapFactory.decodeStream(is,null,options);
					} finally {
						if (is != null) {
							is.close();
						}
					}
					saveFile(mBitmap, fileName);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
    }

    /**
     * Opens a GET request with a 10 second connect timeout and returns the response body only for
     * HTTP 200; any other status returns null instead of throwing.
     */
    protected InputStream getImageStream(String path) throws Exception {
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(10000);
		conn.setRequestMethod("GET");
		if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
			return conn.getInputStream();
		}
		return null;
	}

    
    /**
     * Creates the image folder if needed (mkdir makes only the last level, so its parent must
     * already exist) and writes the bitmap as JPEG at quality 80. The name passed in starts with a
     * separator, giving a doubled separator that File normalizes.
     */
    protected void saveFile(Bitmap bm, String fileName) throws IOException {
		File dirFile=new File(O2OApplication.DEFAULT_IMAGE_FOLDER);  
		if(!dirFile.exists()){              //如果文件夹不存在  
		    dirFile.mkdir();                //创建文件夹
		} 
	    File myCaptureFile = new File(O2OApplication.DEFAULT_IMAGE_FOLDER + File.separator + fileName);
	    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
	    try {
	        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
	        bos.flush();
	    } finally {
	        bos.close();
	    }
		// Posted only after the file was written and closed without error, so
		// AdvertisementActivity opens only when the picture is on disk.
		Message m1 = new Message();
		m1.what = 2;       
		handler.sendMessage(m1);
	}
    
	/**
	 * Compares the installed version code with the integer in android_v and, on the first response
	 * only, posts message 3 when the server's number is higher: 12 against 11 prompts, 11 against
	 * 11 does not. If reading the installed code fails, versionCode stays 0, so any positive
	 * server value prompts. android_v must hold an integer string, or Integer.valueOf throws.
	 */
	private void updateApp() {
		AppAction.getInstance().updateAppInfo(context, new HttpResponseHandler() {
			public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
				downapp++;
				// 当前版本
				try {
					versionCode = getVersionCode();
				} catch (Exception e) {
					e.printStackTrace();
				}
				server_v = FastJsonUtils.getStr(baseJson.getObj(), "android_v");
				down_url = FastJsonUtils.getStr(baseJson.getObj(), "android_download");
				desc = FastJsonUtils.getStr(baseJson.getObj(), "android_desc");
				int server_version = Integer.valueOf(server_v);
				if (server_version > versionCode) {
					if (downapp <= 1) {
						Log.i("MainActivity", "版本号不同 ,提示用户升级 ");
						Message msg = new Message();
						msg.what = 3;
						handler.sendMessage(msg);
					}
				}
			}
			
			public void onResponeseFail(Throwable reason, String e) {
				super.onResponeseFail(reason, e);
				
			}
		});
	}
	

	/**
	 * Reads the versionCode of this app's own installed package; it throws if the package manager
	 * cannot find it.
	 */
	private int getVersionCode() throws Exception {
		PackageManager packageManager = context.getPackageManager(); 
		PackageInfo info = packageManager.getPackageInfo(
				context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
		return info.versionCode;
	}
	
	/**
	 * Uses the desc text from the update response as the message. Confirming starts downLoadApk;
	 * the cancel button has no listener, so it only closes the dialog.
	 */
	protected void showUpdataDialog() {
		AlertDialog.Builder builer = new AlertDialog.Builder(context);
		builer.setTitle("版本升级");
		builer.setMessage(desc);
		// 当点确定按钮时从服务器上下载 新的apk 然后安装
		builer.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Log.i("TAG", "下载apk,更新");
				downLoadApk();
			}
		});
		// 当点取消按钮时不做任何举动
		builer.setNegativeButton("取消", null);
		AlertDialog dialog = builer.create();
		dialog.show();
	}

	/*
	 * 从服务器中下载APK
	 */
	protected void downLoadApk() {
		// The progress dialog is handed to ToolUtil.getFileFromServer together with the download
		// URL. Because it is cancelable, dismissing it does not stop the download thread.
		final ProgressDialog pd; // 进度条对话框
		pd = new ProgressDialog(context);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage("正在下载更新");
		pd.setCancelable(true);
		pd.show();
		// The thread downloads the package, waits three seconds, asks the system to install it and
		// closes the dialog. Any exception closes the dialog and posts message 4 so that the
		// failure toast is shown by the handler.
		new Thread() {
			@Override
			public void run() {
				try {
					File file = ToolUtil.getFileFromServer(down_url, pd);
					sleep(3000);
					installApk(file);
					pd.dismiss(); // 结束掉进度条对话框
				} catch (Exception e) {
					pd.dismiss();
					Message msg = new Message();
					msg.what = 4;
					handler.sendMessage(msg);
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	// 安装apk
	protected void installApk(File file) {
		// Asks the system to open the downloaded file with the package-archive MIME type, which
		// hands it to the package installer.
		Intent intent = new Intent();
		// 执行动作
		intent.setAction(Intent.ACTION_VIEW);
		// 执行的数据类型
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		startActivity(intent);
	}

	/**
	 * Rebuilds the big slider from silderLists. Each slide stores its list index in its bundle
	 * under "position", and onSliderClick uses that index to find the entity again, so silderLists
	 * must not change order between building and clicking. An empty list leaves the slider with no
	 * slides.
	 */
	private void setSilder() {
		if (silderLists != null) {
			index_slider_img.removeAllSliders();
			for (int i = 0; i < silderLists.size(); i++) {
				SilderImageEntity entity = silderLists.get(i);
				DefaultSliderView defaultSliderView = new DefaultSliderView(
						context);
				defaultSliderView.image(entity.getTop_pic()).bundle(new Bundle())
						.setOnSliderClickListener(IndexFragment.this);
				defaultSliderView.getBundle().putInt("position", i);
				index_slider_img.addSlider(defaultSliderView);
			}
			index_slider_img.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
		}
	}
	
	/**
	 * Rebuilds the small slider. Each slide gets its own listener that captures its advertisement
	 * and opens its a_url in WebViewActivity, so clicks do not depend on the stored position.
	 */
	private void showSamallSilder() {
		if (silderSamallLists != null) {
			index_slider_small_img.removeAllSliders();
			for (int i = 0; i < silderSamallLists.size(); i++) {
				final AdvertisementEntity entity = silderSamallLists.get(i);
				DefaultSliderView defaultSliderView = new DefaultSliderView(
						context);
				defaultSliderView.image(entity.getA_pic()).bundle(new Bundle())
						.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
							public void onSliderClick(BaseSliderView slider) {
								Intent intent = new Intent();
								intent.setClass(context, WebViewActivity.class);
								intent.putExtra("WEB_TITLE", "详情");
								intent.putExtra("URL", entity.getA_url());
								startActivity(intent);
							}
						});
				defaultSliderView.getBundle().putInt("position", i);
				index_slider_small_img.addSlider(defaultSliderView);
			}
			index_slider_small_img.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
		}
	}
	
	/**
	 * Requests the advertisements for the saved city. The list is replaced only when the response
	 * holds at least one item, so an empty result keeps the slides already shown.
	 */
	private void setSamallSilder(){
		AppAction.getInstance().getAdvertisementIndxe(context, O2OApplication.UserPF.readCity_id(), 
				new HttpResponseHandler(){
			public void onResponeseSucess(int code,
					BaseJsonEntity baseJson) {
					List<AdvertisementEntity> entities = FastJsonUtils.getObjectsList(baseJson.getObj(), AdvertisementEntity.class);
					if(entities != null && entities.size() > 0){
						silderSamallLists.clear();
						silderSamallLists.addAll(entities);
						showSamallSilder();
					}
			}
		});		
	}
	
	/**
	 * Invalidated first so the grid drops its old views, then notified so it rebuilds from the
	 * refilled typeLists.
	 */
	private void setType(){
		typeAdapter.notifyDataSetInvalidated();
		typeAdapter.notifyDataSetChanged();
	}
	
	

	/**
	 * Rebuilds the category pages. The division is done in double so a partly filled last page
	 * still counts: 17 categories at 8 per page give ceil(2.125) = 3 pages, where integer division
	 * would give 2. Each page's adapter gets the whole list and its page index. A tap casts the
	 * host activity to MainActivity, so this fragment must be hosted there. An empty cateLists
	 * leaves the old pages in place.
	 */
	private void setCate() {
		if (cateLists.size() > 0) {
			gridViewarray.clear();
			// 每页 8 个分类，不足一页也占一页
			int pageCount = (int) Math
					.ceil(cateLists.size() / (double) IndexCateAdapter.CATE_PAGE_SIZE);
			for (int i = 0; i < pageCount; i++) {
				GridView gridview = (GridView) LayoutInflater.from(context)
						.inflate(R.layout.widget_index_cate_gridview, null);
				IndexCateAdapter adapter = new IndexCateAdapter(context,
						cateLists, i);
				gridview.setAdapter(adapter);
				adapter.setOnItemClickLis(new View.OnClickListener() {
					public void onClick(View v) {
						((MainActivity) getActivity())
								.setSelectShop((ShopCateEntity) v.getTag());
					}
				});
				gridViewarray.add(gridview);
			}
			cateViewPagerAdapter.notifyDataSetChanged();
			// Selects and highlights the first indicator item once it exists, so paging restarts
			// at page 1 after each rebuild.
			View v = index_more_indicator_viewPager.getIndicatorView()
					.getItemView(0);
			if (v != null) {
				index_more_indicator_viewPager.setCurrentItem(0, true);
				v.setSelected(true);
			}
		}
	}

	/**
	 * Rebuilds the service pages. The count is the quotient rounded half-up to one decimal and
	 * then raised to the next whole number: with a page size of 8, 10 services give 1.25, rounded
	 * to 1.3, which makes 2 pages. A service whose index_type is 1 opens a dial dialog for its
	 * i_tel. Any other service opens its i_url, in WebViewActivity when its name equals the fixed
	 * name checked here and in eMainActivity otherwise. index_type must be a numeric string.
	 */
	private void setServer() {
		if (serverLists.size() > 0) {
			serverGridViewarray.clear();
			BigDecimal itemCount = new BigDecimal(Double.toString(serverLists.size()));
			BigDecimal pageSize = new BigDecimal(Double.toString(IndexServerAdapter.CATE_PAGE_SIZE));
			int pageCount = (int) Math.ceil(itemCount.divide(pageSize,1,BigDecimal.ROUND_HALF_UP).doubleValue());
			Log.d("slg", "------------serverLists-----------"+serverLists.size());
			for (int i = 0; i < pageCount; i++) {
				GridView gridview = (GridView) LayoutInflater.from(context)
						.inflate(R.layout.widget_index_server_gridview, null);
				IndexServerAdapter adapter = new IndexServerAdapter(context,
						serverLists, i);
				gridview.setAdapter(adapter);
				adapter.setOnItemClickLis(new IndexServerAdapter.OnServiceListener() {
					public void onServer(final ServerEntity cate) {
						if(Integer.valueOf(cate.getIndex_type())==1){
							AlertDialog.Builder builder = new AlertDialog.Builder(context);
							builder.setTitle(cate.getI_tel());
							builder.setPositiveButton("拨打",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int whichButton) {
											SystemUtil.callPhone(context,cate.getI_tel());
										}
									});
							builder.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int whichButton) {
													dialog.dismiss();
											}
									});
							builder.show();
						}else{
							if(cate.getIndex_name().equals("常用号码")){
								Intent i = new Intent(context,
										WebViewActivity.class);
								i.putExtra("WEB_TITLE", cate.getIndex_name());
								i.putExtra("URL", cate.getI_url());
								startActivity(i);
							}else{
								Intent i = new Intent(context,
										eMainActivity.class);
								i.putExtra("WEB_TITLE", cate.getIndex_name());
								i.putExtra("URL", cate.getI_url());
								startActivity(i);
							}
						}
					}
				});
				adapter.notifyDataSetChanged();
				serverGridViewarray.add(gridview);
			}
			serverViewPagerAdapter.notifyDataSetChanged();
			View v = index_server_indicator_viewPager.getIndicatorView()
					.getItemView(0);
			if (v != null) {
				index_server_indicator_viewPager.setCurrentItem(0, true);
				v.setSelected(true);
			}			
		}
		if (serverPagerAdapter != null) {
			serverPagerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Rebuilds the business pages with the same page count rule as setServer; each tap opens the
	 * business's i_url in WebViewActivity, titled with its name.
	 */
	private void setBusiness() {
		if (businessLists.size() > 0) {
			businessGridViewarray.clear();
			BigDecimal itemCount = new BigDecimal(Double.toString(businessLists.size()));
			BigDecimal pageSize = new BigDecimal(Double.toString(IndexBusinessAdapter.CATE_PAGE_SIZE));
			int pageCount = (int) Math.ceil(itemCount.divide(pageSize,1,BigDecimal.ROUND_HALF_UP).doubleValue());
			for (int i = 0; i < pageCount; i++) {
				GridView gridview = (GridView) LayoutInflater.from(context)
						.inflate(R.layout.widget_index_business_cate_gridview, null);
				IndexBusinessAdapter adapter = new IndexBusinessAdapter(context,
						businessLists, i);
				gridview.setAdapter(adapter);
				adapter.setOnItemClickLis(new IndexBusinessAdapter.OnBusinessListener() {
					public void onBusiness(BusinessEntity cate) {
						Intent i = new Intent(context,
								WebViewActivity.class);
						i.putExtra("WEB_TITLE", cate.getIndex_name());
						i.putExtra("URL", cate.getI_url());
						startActivity(i);
					}
				});
				adapter.notifyDataSetChanged();
				businessGridViewarray.add(gridview);
			}
			businessViewPagerAdapter.notifyDataSetChanged();
			View v = index_business_indicator_viewPager.getIndicatorView()
					.getItemView(0);
			if (v != null) {
				index_business_indicator_viewPager.setCurrentItem(0, true);
				v.setSelected(true);
			}			
		}
		if (businessPagerAdapter != null) {
			businessPagerAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Rebuilds the goods pages from goodList with the same page count rule; each tap opens the
	 * goods URL in WebViewActivity, titled with the goods name.
	 */
	private void setShopDis() {
		if (goodList.size() > 0) {
			shopDisGridViewarry.clear();
			BigDecimal itemCount = new BigDecimal(Double.toString(goodList.size()));
			BigDecimal pageSize = new BigDecimal(Double.toString(IndexShopDisAdapter.CATE_PAGE_SIZE));
			int pageCount = (int) Math.ceil(itemCount.divide(pageSize,1,BigDecimal.ROUND_HALF_UP).doubleValue());
			for (int i = 0; i < pageCount; i++) {
				GridView gridview = (GridView) LayoutInflater.from(context)
						.inflate(R.layout.widget_index_shopdis_cate_gridview, null);
				IndexShopDisAdapter adapter = new IndexShopDisAdapter(context,
						goodList, i);
				gridview.setAdapter(adapter);
				adapter.setOnItemClickLis(new IndexShopDisAdapter.OnShopDisListener() {
					public void onBusiness(GoodListEntitiy cate) {
						Intent i = new Intent(context,
								WebViewActivity.class);
						i.putExtra("WEB_TITLE", cate.getGoods_name());
						i.putExtra("URL", cate.getUrl());
						startActivity(i);
					}
				});
				adapter.notifyDataSetChanged();
				shopDisGridViewarry.add(gridview);
			}
			shopDisviewpagerAdapter.notifyDataSetChanged();
			View v = index_shopDis_indicator_viewpager.getIndicatorView()
					.getItemView(0);
			if (v != null) {
				index_shopDis_indicator_viewpager.setCurrentItem(0, true);
				v.setSelected(true);
			}			
		}
		shopDisviewpagerAdapter.notifyDataSetChanged();
	}

	/**
	 * Finds the clicked slide through the index stored in setSilder and chooses the target screen
	 * by its type: 1 to 4 and 6 open detail or list screens, while 5 and any other value open
	 * top_desc as a web page. For every target the goods id is sent under both "id" and "shopId".
	 */
	public void onSliderClick(BaseSliderView slider) {
		int position = slider.getBundle().getInt("position");
		SilderImageEntity silder = silderLists.get(position);
		Intent intent = new Intent();
		switch (silder.getType()) {
		case 1:
			intent.setClass(context, GroupDetailActivity.class);
			break;
		case 2:
			intent.setClass(context, CouponDetailActivity.class);
			break;
		case 3:
			intent.setClass(context, PlaceOrderDetail.class);
			break;
		case 4:
			intent.setClass(context, HotelDetailActivity.class);
			break;
		case 5:
			intent.setClass(context, WebViewActivity.class);
			intent.putExtra("WEB_TITLE", "活动详情");
			intent.putExtra("URL", silder.getTop_desc());
			break;
			case 6:
				intent.setClass(context, TakeoutDishActivity.class);
				break;
		default:
			intent.setClass(context, WebViewActivity.class);
			intent.putExtra("WEB_TITLE", "详情");
			intent.putExtra("URL", silder.getTop_desc());
			break;
		}
		String id = silder.getGoods_id();
		intent.putExtra("id", id);
		intent.putExtra("shopId", id);
		startActivity(intent);
	}

	/**
	 * 更新下拉刷新的时间
	 */
	private void setLastUpdateTime(Date data) {
		// Shows only the time of day, for example 14:05:09, as the list's last-updated label.
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		index_list_refresh_listview.setLastUpdatedLabel(dateFormat
				.format(data));
	}

	/**
	 * Parses the index JSON: slide_list fills the slides, cate_list the categories and cate the
	 * types. All three lists are refilled before setType, setCate and setSilder run, because those
	 * methods build their widgets from the lists.
	 */
	private void setDataChange(String json) {
		//幻灯片
		silderLists.clear();
		List<SilderImageEntity> slides = FastJsonUtils.getObjectsList(FastJsonUtils.getStr(json, "slide_list"), SilderImageEntity.class);
		if (!slides.isEmpty()) {
			silderLists.addAll(slides);
		}		
		cateLists.clear();
		//cate_list
		List<ShopCateEntity> cates = FastJsonUtils.getObjectsList(FastJsonUtils.getStr(json, "cate_list"), ShopCateEntity.class);
		cateLists.addAll(cates);
		typeLists.clear();
		//type
		List<TypeEntity> types = FastJsonUtils.getObjectsList(FastJsonUtils.getStr(json, "cate"), TypeEntity.class);
		typeLists.addAll(types);
		
		setType();
		setCate();
		setSilder();
	}

	/**
	 * Replaces goodList with the response items and rebuilds the goods pages.
	 */
	private void getGoodsList() {
		AppAction.getInstance().getGoodList(context, new HttpResponseHandler(){
			@Override
			public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
				List<GoodListEntitiy> entitiys = FastJsonUtils.getObjectsList(baseJson.getObj(), GoodListEntitiy.class);
				goodList.clear();
				goodList.addAll(entitiys);
				setShopDis();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.window_head_left_check:
			Intent i = new Intent(context,
					SelectCityActivity.class);
			i.putExtra("isHome", true);
			startActivityForResult(i, 0);
		break;
		case R.id.index_114_img:
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			// The same number is shown as the title and dialed when the user confirms.
			builder.setTitle("0451114");
			builder.setPositiveButton("拨打",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						SystemUtil.callPhone(context,"0451114");
					}
				});
			builder.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
									dialog.dismiss();
							}
					});
			builder.show();
			break;
		case R.id.index_message_img:
			Intent intent1 = new Intent(context, IndexSearchShopActivity.class);
			startActivity(intent1);
			break;
		case R.id.index_one_one:
			if (businessLists.size() < 1) break;
			Intent i1 = new Intent(context,WebViewActivity.class);
			i1.putExtra("WEB_TITLE", businessLists.get(0).getIndex_name());
			i1.putExtra("URL", businessLists.get(0).getI_url());
			startActivity(i1);
			break;
		case R.id.index_one_two:
			if (businessLists.size() < 2) break;
			Intent i2 = new Intent(context,WebViewActivity.class);
			i2.putExtra("WEB_TITLE", businessLists.get(1).getIndex_name());
			i2.putExtra("URL", businessLists.get(1).getI_url());
			startActivity(i2);
			break;
		case R.id.index_one_three:
			if (businessLists.size() < 3) break;
			Intent i3 = new Intent(context,WebViewActivity.class);
			i3.putExtra("WEB_TITLE", businessLists.get(2).getIndex_name());
			i3.putExtra("URL", businessLists.get(2).getI_url());
			startActivity(i3);
			break;
		case R.id.index_two_one:
			if (businessLists.size() < 4) break;
			Intent i4 = new Intent(context,WebViewActivity.class);
			i4.putExtra("WEB_TITLE", businessLists.get(3).getIndex_name());
			i4.putExtra("URL", businessLists.get(3).getI_url());
			startActivity(i4);
			break;
		case R.id.index_two_two:
			if (businessLists.size() < 5) break;
			Intent i5 = new Intent(context,WebViewActivity.class);
			i5.putExtra("WEB_TITLE", businessLists.get(4).getIndex_name());
			i5.putExtra("URL", businessLists.get(4).getI_url());
			startActivity(i5);
			break;
		case R.id.index_two_three:
			if (businessLists.size() < 6) break;
			Intent i6 = new Intent(context,WebViewActivity.class);
			i6.putExtra("WEB_TITLE", businessLists.get(5).getIndex_name());
			i6.putExtra("URL", businessLists.get(5).getI_url());
			startActivity(i6);
			break;
		case R.id.index_upload_more:
        	// The wait dialog is closed on both success and failure, before the web view is opened
        	// with the returned message_url.
        	showProgressDialog(R.string.please_wait);
        	AppAction.getInstance().getMoreUrl(context, new HttpResponseHandler(){
        		@Override
        		public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
        			MoreUrlEntity entity = FastJsonUtils.parseObject(baseJson.getObj(), MoreUrlEntity.class);
        			dismissProgressDialog();
        			Intent i = new Intent(context,
        					WebViewActivity.class);
        			i.putExtra("WEB_TITLE", "更多推荐");
        			i.putExtra("URL", entity.getMessage_url());
        			startActivity(i);
        		}
        		@Override
        		public void onResponeseFail(Throwable reason, String e) {
        			super.onResponeseFail(reason, e);
        			dismissProgressDialog();
        		}
        	});
			break;
		}
	}
	

	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		pageUtil.getFirstPage();
		index_logo_img.setText(BaseApplication.BASE_SHAREPREFERENCE
				.readChooseCity());
		AppAction.getInstance().getIndexData(
				context,
				DataFormType.HTTP,
				O2OApplication.UserPF.readCity_id(),
				postData);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (position < 1 || position > shopLists.size()) {
			return;
		}
		Intent intentShop = new Intent(context, ShopDeatilActivity.class);
		intentShop.putExtra("shop", shopLists.get(position - 1));
		startActivity(intentShop);
		
	}
	
	/**
	 * Listens for both actions defined at the top of the class on the activity context; onDestroy
	 * must remove it again.
	 */
	public void registerBoradcastReceiver(){
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction(REFRESH);
		myIntentFilter.addAction(NEW_MESSAGE);
        //注册广播
        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
	}
	
    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销广播
        context.unregisterReceiver(mBroadcastReceiver);
    }
	
	/**
	 * 创建进度条
	 **/
	private void createProgressDialog() {
		// Creates the dialog once and reuses it; show and dismiss below both go through this
		// single instance.
		if (progressDialog == null) {
			progressDialog = new RunManProgressDialog(getActivity());
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(true);
		}
	}
	
	/**
	 * Shows the shared dialog only if it is not already on screen, so repeated taps do not stack
	 * dialogs.
	 */
	public void showProgressDialog(int resourcesid){
		createProgressDialog();
		if(!progressDialog.isShowing()){
			progressDialog.show();
		}
	}
	
	public void dismissProgressDialog(){
		if (null != progressDialog) {
			progressDialog.dismiss();
		}
	}
	
	public void showAdvertisement(){
		// Opens the advertisement screen directly, as handler message 2 does after a download.
		Intent intent = new Intent();
		intent.setClass(context,AdvertisementActivity.class);
		startActivity(intent);
	}

	/**
	 * 首页数据（幻灯片、分类）回调
	 */
	private class PostData extends HttpResponseHandler implements
			OnGetCacheLis {
		/**
		 * Handles the index data both from the cache and from HTTP. A cache hit applies the cached
		 * slides, types and categories, then asks for the first shop page from the cache as well.
		 * getFirstPage is called as an argument, so paging is reset to page 1 before the request.
		 */
		@Override
		public void onGetCacheSuccess(long updataTime, BaseJsonEntity baseJson) {
			setDataChange(baseJson.getObj());
			AppAction.getInstance().getIndexList(
					context,
					DataFormType.CACHE,
					pageUtil.getFirstPage(),
					O2OApplication.UserPF.readCity_id(), postListData);
		}

		@Override
		public void onGetCacheFail(boolean hasCache) {
			// Without cached index data the list starts a pull-down refresh instead of showing an
			// empty header.
			index_list_refresh_listview.doPullRefreshing(true, 100);
		}

		@Override
		public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
			AppAction.getInstance().getIndexList(
					context,
					DataFormType.HTTP,
					pageUtil.getFirstPage(),
					O2OApplication.UserPF.readCity_id(),
					postListData);
			setDataChange(baseJson.getObj());
		}

		@Override
		public void onResponeseFail(Throwable reason, String e) {
			super.onResponeseFail(reason, e);
			ToastUtils.show(context, e);
			// Both refresh indicators are ended on failure so that neither keeps spinning after
			// the error toast.
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();
		}
	}

	/**
	 * 店铺列表数据回调
	 */
	private class PostListData extends HttpResponseHandler implements
			OnGetPageCacheLis {
		/**
		 * A cached shop list replaces the current rows and shows the cache's own timestamp as the
		 * update time.
		 */
		public void onGetCacheSuccess(long updataTime, BaseJsonEntity baseJson) {
			setLastUpdateTime(new Date(updataTime));
			shopLists.clear();
			adapter.notifyDataSetInvalidated();
			List<ShopItemEntity> list = FastJsonUtils.getObjectsList(
					baseJson.getObj(),
					ShopItemEntity.class);
			shopLists.addAll(list);
			adapter.notifyDataSetChanged();
		}

		public void onGetCacheFail(boolean hasCache) {
			index_list_refresh_listview.doPullRefreshing(true, 100);
		}

		@Override
		public int getPage() {
			return pageUtil.getCurrentPage();
		}

		@Override
		public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
			setLastUpdateTime(new Date());
			List<ShopItemEntity> list = FastJsonUtils.getObjectsList(
					baseJson.getObj(),
					ShopItemEntity.class);
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();
			if (list != null && list.size() != 0) {
				if (pageUtil.getCurrentPage() == 1) {
					shopLists.clear();
					adapter.notifyDataSetInvalidated();
				}
				shopLists.addAll(list);
				adapter.notifyDataSetChanged();
				pageUtil.skipSuccess();
			} else {
				index_list_refresh_listview.setHasMoreData(false);
			}
		}

		@Override
		public void onResponeseFail(Throwable reason, String e) {
			super.onResponeseFail(reason, e);
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();
			ToastUtils.show(context, e);
		}

	}
	
	/**
	 * Replaces serverLists with the response items and rebuilds the service pages; the list is
	 * refilled in place so the adapters keep the same reference.
	 */
	private class ServerDate extends HttpResponseHandler {
		public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
			serverLists.clear();
			serverLists.addAll(FastJsonUtils.getObjectsList(baseJson.getObj(),
					ServerEntity.class));
			Log.d("slg", "------------serverLists-----------"+serverLists.size());
			setServer();
		}
	}
	
	private class BusinessData extends HttpResponseHandler {
		/**
		 * Replaces businessLists and loads the first six pictures, in order, into the six header
		 * tiles. With fewer than six entries the remaining tiles keep whatever they showed before,
		 * and onClick ignores taps on them. It then rebuilds the business pages.
		 */
		public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
			List<BusinessEntity> entities = FastJsonUtils.getObjectsList(baseJson.getObj(),
					BusinessEntity.class);
			businessLists.clear();
			businessLists.addAll(entities);
			Log.d("slg", "------------businessLists-----------"+businessLists.size());
			ImageView[] tiles = {one_one, one_two, one_three, two_one, two_two, two_three};
			for (int k = 0; k < tiles.length && k < entities.size(); k++) {
				ImageLoader.getInstance().displayImage(entities.get(k).getIndex_pic(), tiles[k], ImageLoaderUtil.getPoints());
			}
			setBusiness();
		}
	}
}
