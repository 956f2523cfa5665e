/*
 * Drives app startup: it shows a progress screen, makes sure a phone number is on record, probes
 * the configured server addresses in parallel, logs in through SystemLogin, and then opens the
 * first real screen. Work crosses threads through two Handlers: ServerResponseHandler takes the
 * first probe answer and triggers the channel report, while InitHandler applies UI changes and
 * post-login steps. handleLoginResponse chooses between the upgrade dialog, a daily public notice
 * and normal navigation. findBottomButton picks the next screen from push data, floating-window
 * bundles, stored flags and the channel, then finishes this window; showingNotice holds that
 * hand-off until onResume.
 */
package gf.king.app;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.common.CommonConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StockCodeUtils;
import com.gf.common.StringUtils;
import com.gf.common.network.HostProbe;
import com.gf.common.network.QHeader;
import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;
import com.gf.control.ManagerListener;
import com.gf.control.SlideMenuWindow;
import com.gf.control.nontrade.SettingActivity;
import com.gf.control.nontrade.TsMain;
import com.gf.control.quotations.HostSelectWindow;
import com.gf.control.quotations.MyStockWindow;
import com.gf.control.quotations.PubNoticeWindow;
import com.gf.control.quotations.QuotationWindow;
import com.gf.control.quotations.SearchStockWindow;
import com.gf.control.quotations.SmsLoginWindow;
import com.gf.control.trade.StockTradingNavigation;
import com.gf.control.webview.CommonWebView;
import com.gf.control.webview.FinanceSuperMarketHome;
import com.gf.control.webview.News;
import com.gf.control.webview.OnlineServer;
import com.gf.messaging.push.PushBundles;
import com.gf.messaging.push.PushMessage;
import com.gf.model.codec.SecurityInfo;
import com.gf.model.config.ByteCodec;
import com.gf.notification.MsgPushHelper;
import com.gf.notification.NotificationConfig;
import com.gf.notification.NotificationDialogHelper;
import com.gf.notification.JsonCallback;
import com.gf.startup.SoftwareUpdater;
import com.gf.startup.StartupHelper;
import com.gf.startup.SystemLogin;
import com.gf.views.tools.DialogUtils;
import com.gf.views.tools.HttpAdapter;
import com.gf.views.tools.ResponseListener;
import com.gf.views.tools.StateListener;
import com.gf.views.tools.StockCodeManager;
import com.gf.views.tools.WindowHelper;
import com.gf.views.tools.KeyValueStore;
import com.gf.views.tools.db.MainProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

/*
 * 客户端启动界面
 */
public class InitWindow extends BaseWindow implements ManagerListener {
    public static final String TAG = InitWindow.class.getSimpleName();
    private ImageView logoImage;
    TextView infoText;
    ProgressBar progressBar;
    /**
     * The same window is passed both as the strong reference and as the weak one.
     */
    InitHandler uiHandler3 = new InitHandler(this, this);
    /**
     * Shared by every HostProbe started in loadServerAddresses, so it receives every probe answer.
     */
    private ServerResponseHandler serverHandler = new ServerResponseHandler(this);
    SystemLogin netChecker;
    public KeyValueStore dbHelper;
    /**
     * Percent shown on progressBar: 10 while checking the network, 30 while connecting, 100 when
     * loading.
     */
    int progress = 0;
    /**
     * Set by SystemLogin.login; its title, summary and count drive the website link, the version
     * compare and the upgrade decision.
     */
    public ByteCodec loginResult;
    public static final Uri CONTENT_URI = Uri.parse("content://com.gf.activity");
    /**
     * Set by NetRetryListener; when true, findBottomButton opens no next screen and only finishes.
     */
    boolean retryClicked = false;
    /**
     * True while PubNoticeWindow is shown; findBottomButton then returns early and onResume
     * restarts the flow.
     */
    private boolean showingNotice = false;
    /**
     * Filled by loadServerAddresses; the id in each probe answer indexes into it.
     */
    String[] serverAddresses = null;
    /**
     * Read from the launching Intent in onInit, together with the next two fields; any of them set
     * skips probing and steers findBottomButton.
     */
    Bundle floatAddBundle;
    Bundle floatSetBundle;
    PushMessage pushMessage;
    StateListener loginCallback = new UpgradeDialogCallback(this);

    final void openWebsite() {
        if (loginResult.title == null || "".equals(loginResult.title)) {
            return;
        }

        // indexOf finds the scheme anywhere in the text, not only at the start.
        if (loginResult.title.indexOf("http://") == -1
                && loginResult.title.indexOf("https://") == -1) {
            loginResult.title = "http://" + loginResult.title;
        }

        Uri uri = Uri.parse(loginResult.title);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    private void openTrading(Bundle bundle) {
        startActivityWithBundle(StockTradingNavigation.class, bundle);
    }

    /**
     * Finds the push message's stock in StockCodeManager and copies that entry's extra field into
     * the message as its stock name.
     */
    private void resolveStockName(PushMessage pushMessage) {
        int market;
        // Numeric market text is parsed with 0 as the fallback; otherwise "sz" maps to 1 and any
        // other text maps to 2.
        if (NumberUtils.isNumeric(pushMessage.getMarket())) {
            market = StringUtils.parseIntOrDefault(pushMessage.getMarket(), 0);
        } else {
            market = pushMessage.getMarket().equals("sz") ? 1 : 2;
        }
        // Gives up while the stock list is still loading or the code is empty, which leaves the
        // stock name unchanged.
        if (StockCodeManager.getInstance().isLoading() || pushMessage.getCode().equals("")) {
            return;
        }
        Iterator iterator = StockCodeManager.getInstance().getStocks().iterator();
        while (iterator.hasNext()) {
            SecurityInfo info = (SecurityInfo) iterator.next();
            // The first entry matching both market type and code wins.
            if (info.getType() == market && info.getCode().equals(pushMessage.getCode())) {
                pushMessage.setStockName(info.getExtra());
                break;
            }
        }
    }

    private void handleLoginResponse(ResponseReader info) {
        final byte[] buffer = (byte[]) info.header.mBodyBuffer;
        QHeader head = info.header;
        // A packet whose header does not match (5, 1) is not treated as a login reply; startup
        // moves on without parsing it.
        if (!head.match(5, 1)) {
            findBottomButton();
            return;
        }

        // A server-side error shows its message, and closing the dialog sends the user to SMS
        // login through LoginFallbackCallback.
        if (info.header.isError()) {
            head.getErrorCode();
            String val = head.getErrorMsg();
            DialogUtils.showConfirmDialog(this, "信息提示!", val, new LoginFallbackCallback(this));
            return;
        } else {
            // Push registration or shutdown happens before the body is parsed.
            registerPush();
            try {
                loginResult = netChecker.login(info);
                // The rest of the body is parsed on the UI thread by InitHandler, starting from
                // the offset where login stopped reading.
                Message populateMsg = Message.obtain();
                populateMsg.what = 196635;
                Bundle data = new Bundle();
                data.putByteArray("buffer", info.header.mBodyBuffer);
                data.putInt("index", info.getOffset());
                populateMsg.setData(data);
                uiHandler3.sendMessage(populateMsg);

                // Both version strings lose their dots and are compared as integers, so "2.3.1"
                // becomes 231; a local 231 against a server 230, or no server version at all,
                // forces count to 0, which takes the no-upgrade branch below.
                if (loginResult.summary != null && loginResult.summary.length() >= 1) {
                    int localVersion = StringUtils.parseIntOrZero(getResources().getString(
                            R.string.version_no).trim().replace(".", ""));
                    int srvVersion = StringUtils.parseIntOrZero(loginResult.summary.trim().replace(".", ""));

                    if (localVersion >= srvVersion) {
                        loginResult.count = 0;
                    }
                } else {
                    loginResult.count = 0;
                }

                // Queued after the body-parse message, so the handler parses the body before
                // saving the phone and password.
                Message msg2 = Message.obtain();
                msg2.what = 196636;
                uiHandler3.sendMessage(msg2);

                if (loginResult.count == 0) {
                    // Today and the stored notice date are both yyyyMMdd text compared as
                    // integers; any difference, or no stored date, shows the notice.
                    SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
                    Date cur = new Date();
                    String today = fmt.format(cur);
                    String lastPubNoticeDate = dbHelper.getString("sys_pub_notice");
                    dbHelper.close();
                    GFApplication app = (GFApplication) getApplication();
                    if (ByteCodec.pendingKey != null) {
                        if (ByteCodec.pendingKey.length() > 0) {
                            // The notice shows only on a plain launch: pendingKey must be
                            // non-empty, there must be no push or floating-window request, and the
                            // app must not be on the channel that findBottomButton routes to
                            // trading.
                            if (floatAddBundle == null && floatSetBundle == null && pushMessage == null) {
                                if (!app.isTencentChannel()) {
                                    if ((lastPubNoticeDate == null || "".equalsIgnoreCase(lastPubNoticeDate) || StringUtils.parseIntOrZero(today) - StringUtils.parseIntOrZero(lastPubNoticeDate) != 0)) {
                                        dbHelper.putString("sys_pub_notice", "");
                                        dbHelper.close();
                                        showingNotice = true;
                                        // Setting showingNotice makes the findBottomButton call
                                        // below return early; onResume picks the flow back up.
                                        startActivityWithBundle(PubNoticeWindow.class, null);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    SoftwareUpdater softwareUpdater = new SoftwareUpdater(InitWindow.this, loginCallback);
                    // When checkUpdate returns true, the upgrade dialog owns the next step through
                    // loginCallback, so the date stamp and the hand-off below are skipped.
                    if (softwareUpdater.checkUpdate(this.loginResult, false)) {
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                DialogUtils.showMessageDialog(this, "登录服务器失败，请稍后再试!");
                infoText.setText("登录服务器失败，请稍后再试!");
            }
            AppConfig.putPreference(getApplicationContext(), "mf_system_data",
                    "rz_date_flag", Integer.valueOf(CommonConfig.today()));
        }
        findBottomButton();
    }

    @Override
    public void onPacketReceived(ResponseReader info) {
        handleLoginResponse(info);
    }

    @Override
    public void onConnect() {
    }

    /**
     * A connection error, and onAfterSync too, opens host selection flagged as coming from init
     * and closes this screen.
     */
    @Override
    public void handleException(Exception e) {
        Bundle arg = new Bundle();
        arg.putBoolean("from_init", true);
        startActivityWithBundle(HostSelectWindow.class, arg);
        finish();
    }

    @Override
    public void onAfterSync() {
        this.handleException(null);
    }

    /**
     * Asks the server to mark the push message read; the URL joins the notification base and path,
     * the phone number and the message id, and readCallback only logs the reply.
     */
    private void downloadFile(String msgId) {
        HttpAdapter adapter = HttpAdapter.getInstance(this);
        adapter.requestAsync(NotificationConfig.baseUrl + NotificationConfig.markMsgReadPath + AppConfig.phoneNumber + "/" + msgId, null,
                null, true, readCallback, null);
    }

    ResponseListener readCallback = new ReadMarkCallback(this);

    /**
     * Loads the stock codes only when the list is empty, reporting through messageHandler.
     */
    private void initStockData() {
        if (StockCodeManager.getInstance().getStocks().size() == 0) {
            StockCodeManager.getInstance().init(this.messageHandler, this.dbHelper);
        }
    }

    @Override
    public void onInit() {
        initProvider();
        setContentView(R.layout.init_layout);

        skipDefaultInit = false;
        logoImage = (ImageView) findViewById(R.id.ImgView_logo);
        infoText = (TextView) findViewById(R.id.text_info);
        progressBar = (ProgressBar) findViewById(R.id.progress_info);
        dbHelper = new KeyValueStore(this);
        // Resets the stored RegistrationId to 0 on every start.
        getSharedPreferences("app_config", MODE_PRIVATE).edit().putInt("RegistrationId", 0).commit();

        pageCode = 1000;
        // When config slot 0 is empty, user settings and stock data are loaded first, and a launch
        // from a push notification sets the channel to "push".
        if (AppConfig.getValue(0) == null) {
            this.initUserSettings();
            boolean pushServiceNotification = getIntent().getBooleanExtra("PushSeviceNotification", false);
            if (pushServiceNotification)
                ((GFApplication) getApplication()).setChannel("push");
        }
        MsgPushHelper.getInstance(this);

        Intent intent = getIntent();
        if (intent != null) {
            boolean pushServiceNotification = getIntent().getBooleanExtra("PushSeviceNotification", false);
            if (pushServiceNotification) {
                pushMessage = PushBundles.fromBundle(getIntent().getExtras());
                Log.d(TAG, pushMessage.getType());
            }
            floatAddBundle = getIntent().getBundleExtra("FloatAdd");
            floatSetBundle = getIntent().getBundleExtra("FloatSet");
            // A push or floating-window launch skips probing and login and goes straight to
            // findBottomButton.
            if (pushMessage != null || floatAddBundle != null || floatSetBundle != null) {
                findBottomButton();
                return;
            }

        }

        // The logo's top margin is a third of half of loadedCount, in integer math: loadedCount
        // 1200 gives bottom 600 and a margin of 200.
        int bottom = com.gf.views.AppConfig.loadedCount * 2 / 4;

        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(com.gf.views.AppConfig.scaleDp(225), com.gf.views.AppConfig.scaleDp(195));

        lp2.setMargins(0, bottom * 1 / 3, 0, 0);
        lp2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        logoImage.setLayoutParams(lp2);
        findViewById(R.id.ImgView_net).setOnClickListener(new NetRetryListener(this));
        if (AppConfig.phoneNumber == null || AppConfig.phoneNumber.length() < 1) {
            startActivity2(SmsLoginWindow.class);
            this.finish();
        } else {
            netChecker = new SystemLogin(this);
            // With no server in config slot 1, message 196632 starts probing; otherwise the
            // channel is reported at once.
            if (AppConfig.getValue(1) == null)
                uiHandler3.sendEmptyMessage(196632);
            else
                netChecker.reportChannel();
        }

        Message msg = Message.obtain();
        msg.what = 196634;
        uiHandler3.sendMessage(msg);
    }


    /**
     * Makes sure the provider at CONTENT_URI holds its default row before anything reads it.
     */
    private void initProvider() {
        ContentResolver resolver = getContentResolver();
        MainProvider provider = new MainProvider();
        provider.insertDefaultRowIfEmpty(CONTENT_URI, resolver);
    }

    /**
     * A pushFlag of 1 starts the push service; any other value shuts it down.
     */
    private void registerPush() {
        if (AppConfig.pushFlag == 1) {    //推送注册
            MsgPushHelper pushService = MsgPushHelper.getInstance(this);
            pushService.startPushService((JsonCallback) null);
        } else if (AppConfig.pushFlag != 1) {    //推送注销
            MsgPushHelper.shutdownPush(this);
        }

    }

    @Override
    public void onTeardown() {
        if (uiHandler3 != null)
            uiHandler3 = null;
    }

    private void initUserSettings() {
        StartupHelper.loadConfig(dbHelper, this);
        this.initStockData();
    }

    /**
     * Starts one HostProbe per configured address, all at once, each reporting to serverHandler;
     * debug mode reads a separate address list.
     */
    final void loadServerAddresses() {
        if (com.gf.views.AppConfig.debugMode)
            serverAddresses = getResources().getStringArray(R.array.defaultserveraddress_debug);
        else
            serverAddresses = getResources().getStringArray(R.array.defaultserveraddress);

        if (serverAddresses != null && serverAddresses.length > 0) {
            HostProbe[] detecters = new HostProbe[serverAddresses.length];
            // order maps probe slots to shuffled addresses, so probe i checks
            // serverAddresses[order[i]] and reports that index, which ServerResponseHandler uses
            // to look the address back up.
            int order[] = StockCodeUtils.shuffledIndices(serverAddresses.length);
            String dbgStr = "";
            for (int i = 0; i < serverAddresses.length; i++) {
                int idx = order[i];
                if (detecters[i] == null)
                    detecters[i] = new HostProbe();
                detecters[i].handler = serverHandler;
                String str = serverAddresses[idx];
                detecters[i].probe(idx, str);
                dbgStr = dbgStr + " " + idx + " ";
            }
        }
    }

    /**
     * Stores the phone number under both phone keys, and the password only when it is non-empty;
     * phonePassword must not be null here.
     */
    final void saveLoginInfo() {
        dbHelper.putString("sys_key_phone_num", AppConfig.phoneNumber);
        dbHelper.close();
        dbHelper.putString("sys_key_logined_phone", AppConfig.phoneNumber);
        dbHelper.close();
        if (AppConfig.phonePassword.length() > 0) {
            dbHelper.putString("sys_key_phone_password", AppConfig.phonePassword);
            dbHelper.close();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen and kills the whole app; returning false does not consume the
        // event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            WindowHelper.killApp();
        }
        return false;
    }

    /**
     * Starts the application listener, shows 100 percent, then picks the next screen and finishes
     * this one.
     */
    public void findBottomButton() {
        ((GFApplication) getApplication()).attachListener(this).start();
        int startupType = 1;
        GFApplication app = (GFApplication) getApplication();
        infoText.setText("正在系统加载...");
        progress = 100;
        progressBar.setProgress(progress);
        // While the notice is up this window stays open, and the choice is made later, when
        // onResume posts 196623.
        if (showingNotice)
            return;
        if (!retryClicked) {
            int newFunction = dbHelper.getInt("new_function");
            dbHelper.close();
            // A new_function value of 0 takes priority over push and floating-window data, opening
            // TsMain, or trading on the special channel, with from_init set.
            if (newFunction == 0) {
                Bundle b = new Bundle();
                b.putBoolean("from_init", true);
                if (app.isTencentChannel()) {
                    openTrading(b);
                } else {
                    startActivityWithBundle(TsMain.class, b);
                }
            } else if (pushMessage != null) {
                Bundle bundle = new Bundle();
                // The push type picks the target: quoteStock opens quotes for the resolved stock,
                // trade opens trading, info opens news, financing the finance home, im online
                // service, web a web view with the pushed url and title; any other type opens the
                // slide menu with the message left pending for a dialog.
                if (pushMessage.getType().equals("quoteStock")) {
                    resolveStockName(pushMessage);
                    // Both stock-related types mark the message read on the server before
                    // navigating.
                    downloadFile(pushMessage.getMsgId());
                    bundle.putString("stock_name", pushMessage.getStockName());
                    bundle.putString("stock_code", pushMessage.getCode());
                    int market;
                    if (NumberUtils.isNumeric(pushMessage.getMarket())) {
                        market = StringUtils.parseIntOrDefault(pushMessage.getMarket(), 0);
                    } else {
                        market = pushMessage.getMarket().equals("sz") ? 1 : 2;
                    }
                    bundle.putInt("stock_market", market);
                    startActivityWithBundle(QuotationWindow.class, bundle);
                } else if (pushMessage.getType().equals("trade")) {
                    resolveStockName(pushMessage);
                    downloadFile(pushMessage.getMsgId());
                    openTrading(bundle);
                } else if (pushMessage.getType().equals("info")) {
                    startActivityWithBundle(News.class, bundle);
                } else if (pushMessage.getType().equals("financing")) {
                    startActivityWithBundle(FinanceSuperMarketHome.class, bundle);
                } else if (pushMessage.getType().equals("im")) {
                    startActivity2(OnlineServer.class);
                } else if (pushMessage.getType().equals("web")) {
                    Intent i = new Intent();
                    i.setClass(this, CommonWebView.class);
                    i.putExtra("url", pushMessage.getUrl());
                    i.putExtra("title", pushMessage.getTitle());
                    startActivity(i);
                } else {
                    NotificationDialogHelper helper = new NotificationDialogHelper();
                    helper.setPendingMessage(pushMessage);
                    bundle.putInt("type", 0);
                    startActivityWithBundle(SlideMenuWindow.class, bundle);
                }
            } else if (floatAddBundle != null) {
                startActivityWithBundle(SearchStockWindow.class, floatAddBundle);
            } else if (floatSetBundle != null) {
                startActivity2(SettingActivity.class);
            } else {
                if (app.isTencentChannel()) {
                    openTrading(new Bundle());
                } else {
                    Bundle bundle = new Bundle();
                    switch (startupType) {
                        case 1:
                            startActivityWithBundle(MyStockWindow.class, bundle);
                            break;
                        default:
                            bundle.putInt("type", 0);
                            startActivityWithBundle(SlideMenuWindow.class, bundle);
                            break;
                    }
                }
            }
        }
        // Reached on every path except the notice wait, including after a retry, so this screen
        // does not stay behind.
        this.finish();
    }

    @Override
    protected void onResume() {
        // back from the notice window: continue the startup flow
        if (showingNotice) {
            showingNotice = false;
            Message message = Message.obtain();
            message.what = 196623;
            uiHandler3.sendMessage(message);
        }
        super.onResume();
    }
}
