package gf.king.app;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stub.StubServers;

/**
 * The start command's host: starts the stub servers, launches StartActivity, builds each activity
 * that the previous one started, and writes a PNG and the texts of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	@Test
	public void start() throws Exception {
		StubServers.start();
		File dir = new File("target/screens");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class);
		for (int n = 1; intent != null && n <= 10; n++) {
			Activity screen = Host.open(intent);
			Host.idle(1000);
			String name = n + "-" + screen.getClass().getSimpleName();
			Host.capture(screen, dir, name);
			System.out.println("screen " + name);
			intent = Host.waitForNext(8000);
		}
	}
}
