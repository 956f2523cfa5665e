/*
 * Drives the app's start under Robolectric against the stub servers, one route per test. Each test
 * prepares the stored state in KeyValueStore and the stub system model, opens a screen with
 * Host.open, and then checks which activity the app started next, which dialog it showed or what
 * it stored. Host builds only the screens a test opens itself, so a started intent is checked or
 * passed to Host.open by hand. setUp clears the static AppConfig state so each test starts as a
 * fresh process, and tearDown puts back the systemModel keys that tests change.
 */
package gf.king.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Process;
import android.widget.Button;
import android.widget.EditText;

import com.gf.common.AppConfig;
import com.gf.control.nontrade.TsMain;
import com.gf.control.quotations.HostSelectWindow;
import com.gf.control.quotations.MyStockWindow;
import com.gf.control.quotations.PubNoticeWindow;
import com.gf.control.quotations.SmsLoginWindow;
import com.gf.views.tools.KeyValueStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import stub.StubServers;

/** The program's start: launcher, splash with the system login, upgrade, notice and phone login. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
	/**
	 * Also used by StartWithoutServerTest, so both tests store the same number.
	 */
	static final String PHONE = "13900000901";
	Application app;

	@Before
	public void setUp() {
		// Runs before every test, including the one that only checks the launcher.
		StubServers.start();
		app = RuntimeEnvironment.getApplication();
		// a new process: nothing loaded yet
		AppConfig.phoneNumber = null;
		AppConfig.valueTable.clear();
	}

	@After
	public void tearDown() {
		// Defaults that keep later tests on the plain route: no newer version, not forced, no
		// notice, no blocked account.
		StubServers.systemModel.set("version.latest", "1.0.0");
		StubServers.systemModel.set("version.forced", "false");
		StubServers.systemModel.set("notice.text", "");
		StubServers.systemModel.set("login.blocked", "");
	}

	/** A returning user: the stored phone, past the first-run guide. */
	void storedUser(String phone) {
		// Each put is followed by close, and the same store is reused after closing; the other
		// tests follow the same order.
		KeyValueStore store = new KeyValueStore(app);
		store.putString("sys_key_phone_num", phone);
		store.close();
		store.putInt("new_function", 1);
		store.close();
	}

	/**
	 * Returns null when nothing starts within the time, which lets assertNull(next(500)) check
	 * that the start stopped.
	 */
	static String next(long millis) {
		Intent next = Host.waitForNext(millis);
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void launcherOpensInitAndAWrongPartnerCodeLeavesTheChannelOff() throws Exception {
		// The partner package is installed with a signature so that the channel check finds it,
		// while the link's VerifyCode is one the test expects to be refused.
		PackageInfo partner = new PackageInfo();
		partner.packageName = "com.tencent.portfolio";
		partner.signatures = new Signature[] { new Signature("0123456789abcdef") };
		shadowOf(app.getPackageManager()).installPackage(partner);
		Uri link = Uri.parse("gfzq20140401://open?From=partner&VerifyCode=0000");
		Intent intent = new Intent(Intent.ACTION_VIEW, link).setClass(app, StartActivity.class);
		Host.open(intent);
		// Read without waiting, so StartActivity must start InitWindow during its setup; the
		// link's Uri is expected to be passed on unchanged.
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(InitWindow.class.getName(), next.getComponent().getClassName());
		assertEquals(link, next.getData());
		assertFalse(((GFApplication) app).isTencentChannel());
	}

	@Test
	public void storedPhoneLogsInToTheSystemServerAndOpensMyStocks() throws Exception {
		storedUser(PHONE);
		InitWindow init = (InitWindow) Host.open(new Intent(app, InitWindow.class));
		// Waits up to ten seconds of real time while the main looper runs the login reply.
		assertEquals(MyStockWindow.class.getName(), next(10000));
		assertTrue(init.isFinishing());
		// the login reply's phone password and the phone are kept for the next start
		KeyValueStore store = new KeyValueStore(app);
		assertEquals(PHONE, store.getString("sys_key_logined_phone"));
		store.close();
		assertEquals("123456", store.getString("sys_key_phone_password"));
		store.close();
		// and the alert service's key, with which the next start's alert calls are let in
		assertEquals(stub.AlertServer.appKey(), store.getString("rms__pwd_warningset"));
		store.close();
		// After the login, the first configured value is expected to be the stub system server's
		// address.
		assertEquals("127.0.0.1:18001", AppConfig.getValue(0));
	}

	@Test
	public void splashRoutesFirstRunMissingPhoneAndRefusedLogin() throws Exception {
		// first run: the guide
		KeyValueStore store = new KeyValueStore(app);
		store.putString("sys_key_phone_num", PHONE);
		store.close();
		Host.open(new Intent(app, InitWindow.class));
		// A stored phone without "new_function" still routes to the guide.
		assertEquals(TsMain.class.getName(), next(10000));

		// no stored phone: the phone login
		AppConfig.phoneNumber = null;
		store.putString("sys_key_phone_num", "");
		store.close();
		store.putInt("new_function", 1);
		store.close();
		Host.open(new Intent(app, InitWindow.class));
		assertEquals(SmsLoginWindow.class.getName(), next(3000));

		// the server refuses the login (it carries AppConfig.accountId): its message, then the phone login
		StubServers.systemModel.set("login.blocked", AppConfig.accountId);
		AppConfig.phoneNumber = PHONE;
		Host.open(new Intent(app, InitWindow.class));
		// A dialog starts no activity, so the test idles and then reads the latest dialog instead
		// of waiting for an intent.
		Host.idle(3000);
		AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("该手机号暂不能登录，请重新验证手机号码", shadowOf(refused).getMessage().toString());
		refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(SmsLoginWindow.class.getName(), next(1000));
	}

	@Test
	public void newerServerVersionPromptsOptionalAndForcedUpgrades() throws Exception {
		storedUser(PHONE);
		// Any version above the installed 2.3.0 shown in the message triggers the prompt.
		StubServers.systemModel.set("version.latest", "9.9.9");
		Host.open(new Intent(app, InitWindow.class));
		Host.idle(3000);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(prompt).getMessage().toString().contains("您目前的版本号是：2.3.0,最新版本：9.9.9,确定升级吗?"));
		// optional: 返回 goes on to the first screen
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals(MyStockWindow.class.getName(), next(3000));

		// The same newer version, now forced: the negative button kills the process and starts
		// nothing.
		StubServers.systemModel.set("version.forced", "true");
		Host.open(new Intent(app, InitWindow.class));
		Host.idle(3000);
		prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(prompt).getMessage().toString().contains("只有升级到新版本才能正常使用"));
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Host.idle(200);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertNull(next(500));
	}

	@Test
	public void theLoginNoticeShowsOnceADay() throws Exception {
		storedUser(PHONE);
		// A non-empty notice routes the first start of the day to PubNoticeWindow.
		StubServers.systemModel.set("notice.text", "今日系统升级");
		Host.open(new Intent(app, InitWindow.class));
		Intent notice = Host.waitForNext(10000);
		assertEquals(PubNoticeWindow.class.getName(), notice.getComponent().getClassName());
		// The notice screen is built by hand so its text and back button can be checked.
		Activity shown = Host.open(notice);
		assertTrue(Host.texts(shown.getWindow().getDecorView()).contains("今日系统升级"));
		shown.findViewById(R.id.btn_back).performClick();
		// the same day: straight to my stocks
		Host.open(new Intent(app, InitWindow.class));
		assertEquals(MyStockWindow.class.getName(), next(10000));
	}

	@Test
	public void phoneLoginStoresTheNumberAndContinuesTheStart() throws Exception {
		// Only past the guide: no phone is stored, so the phone login screen is the route.
		KeyValueStore store = new KeyValueStore(app);
		store.putInt("new_function", 1);
		store.close();
		// an empty number comes back to the phone login
		SmsLoginWindow sms = (SmsLoginWindow) Host.open(new Intent(app, SmsLoginWindow.class));
		((Button) sms.findViewById(R.id.btn_login)).performClick();
		// Whatever the click starts is built, so its routing runs and returns to the phone login
		// when the number is empty.
		Host.open(Host.waitForNext(1000));
		assertEquals(SmsLoginWindow.class.getName(), next(3000));

		sms = (SmsLoginWindow) Host.open(new Intent(app, SmsLoginWindow.class));
		((EditText) sms.findViewById(R.id.edit_my_phone)).setText(PHONE);
		((Button) sms.findViewById(R.id.btn_login)).performClick();
		Host.open(Host.waitForNext(1000));
		assertEquals(MyStockWindow.class.getName(), next(10000));
		// The entered number is kept as the stored phone for the next start.
		assertEquals(PHONE, store.getString("sys_key_phone_num"));
		store.close();
	}

	@Test
	public void hostSelectionMeasuresTheServersAndAddsOne() throws Exception {
		// Opened as the splash opens it, with from_init set.
		Intent intent = new Intent(app, HostSelectWindow.class).putExtra("from_init", true);
		HostSelectWindow hosts = (HostSelectWindow) Host.open(intent);
		android.widget.RadioGroup sites = (android.widget.RadioGroup) hosts.findViewById(R.id.sites);
		assertTrue(sites.getChildCount() >= 1);
		// The measurement runs in the background, and idling lets its results reach the site
		// labels.
		hosts.findViewById(R.id.buttonTest).performClick();
		Host.idle(1500);
		String label = ((Button) sites.getChildAt(0)).getText().toString();
		assertTrue(label, label.endsWith("毫秒)"));
		assertNotNull(sites.findViewById(sites.getCheckedRadioButtonId()));

		// The added site is appended as the last radio button under its name.
		hosts.findViewById(R.id.buuton_addnew).performClick();
		AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) add.findViewById(R.id.editText1)).setText("127.0.0.2:18002");
		((EditText) add.findViewById(R.id.editText2)).setText("备用站点");
		add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(200);
		assertEquals("备用站点", ((Button) sites.getChildAt(sites.getChildCount() - 1)).getText().toString());
		// OK returns to the splash when the selection was opened from it.
		hosts.findViewById(R.id.buttonOk).performClick();
		assertEquals(InitWindow.class.getName(), next(1000));
	}
}
