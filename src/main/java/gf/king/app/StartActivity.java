/*
 * Launcher entry that checks an incoming deep link and then forwards to InitWindow. For a link
 * with the expected scheme, it compares the MD5 of a partner package's first signing certificate
 * with a fixed key, then checks the link's VerifyCode against MD5 hashes of that key joined with
 * the current hour and with the hour ten minutes earlier. The outcome sets the application
 * channel, which InitWindow reads later to choose the first screen. The link data is passed on and
 * this activity finishes at once.
 */
package gf.king.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StartActivity extends Activity {
    /**
     * Only intents with exactly this scheme are checked; any other scheme, or none, leaves the
     * channel untouched.
     */
    final String schemeName = "gfzq20140401";

    /**
     * Hashes input with MD5 and writes it as 32 hex characters, two per byte with the high nibble
     * first, each taken from the sixteen-entry table; returns null if the digest fails.
     */
    public final String md5Hex(byte[] input) {
        char[] hexDigits = new char[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(input);
            byte[] hash = digest.digest();
            int length = hash.length;
            char[] chars = new char[length * 2];
            int i = 0;
            int pos = 0;
            while (i < length) {
                byte value = hash[i];
                int next = pos + 1;
                // The byte is widened to int before the shift, and the mask keeps only the next
                // four bits, so byte 0xAB gives indexes 10 and 11.
                chars[pos] = hexDigits[(value >>> 4) & 15];
                chars[next] = hexDigits[value & 15];
                i++;
                pos = next + 1;
            }
            result = new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void handleDeepLink() {
        String verifyCode;
        String scheme = this.getIntent().getScheme();
        if (scheme == null || !scheme.equals(this.schemeName)) {
            return;
        }

        Uri data = this.getIntent().getData();
        data.getQueryParameter("From");
        verifyCode = data.getQueryParameter("VerifyCode");

        // If the partner package is not installed, packageInfo stays null and the channel is not
        // changed.
        final PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;

        try {
            packageInfo = packageManager.getPackageInfo("com.tencent.portfolio", PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo != null) {
            final String signatureHash = this.md5Hex(packageInfo.signatures[0].toByteArray());
            // expected signature hash of the partner app, also the salt of the verify code
            final String publicKey = "PUBLIC_KEY_PLACEHOLDER";
            // Codes are tied to a date-and-hour string; the second one is taken ten minutes back,
            // so a code from the previous hour is still accepted in the first ten minutes of the
            // next hour.
            final SimpleDateFormat format = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5HH");
            final Date now = new Date(System.currentTimeMillis());
            Date earlier = new Date(System.currentTimeMillis() - 600000);
            final String currentHour = format.format(now);
            final String earlierHour = format.format(earlier);
            final String currentCode = this.md5Hex((publicKey + currentHour).getBytes());
            final String earlierCode = this.md5Hex((publicKey + earlierHour).getBytes());
            signatureHash.equals(publicKey);
            currentCode.equals(verifyCode);

            final GFApplication application = ((GFApplication) this.getApplication());
            // A signature mismatch clears the channel even when the code matches.
            if (!signatureHash.equals(publicKey)) {
                System.out.println("\u672a\u80fd\u901a\u8fc7\u9a8c\u8bc1\uff0c");
                application.setChannel("");
            } else if (currentCode.equals(verifyCode) || earlierCode.equals(verifyCode)) {
                System.out.println("publicKey \u4e00\u81f4\uff0c\u9a8c\u8bc1\u7801\u4e00\u81f4\uff0c\u901a\u8fc7\u9a8c\u8bc1\u3002\u542f\u52a8\u4ea4\u6613\u529f\u80fd");
                application.setChannel("tencet");
            } else {
                System.out.println("\u672a\u80fd\u901a\u8fc7\u9a8c\u8bc1\uff0c");
                application.setChannel("");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.handleDeepLink();

        // The forwarded intent carries the link data but none of the original extras.
        Intent intent = new Intent();
        intent.setClass(this, InitWindow.class);
        if (this.getIntent() != null) {
            intent.setData(this.getIntent().getData());
        }
        this.startActivity(intent);
        super.finish();
    }
}
