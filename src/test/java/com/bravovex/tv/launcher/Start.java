package com.bravovex.tv.launcher;

import java.io.File;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the program from its launcher activity and drives it with the
 * steps of the system property "keys": key names (DPAD_DOWN, ENTER, BACK, MENU, 0-9), "text:..." to
 * type, "wait:N" to let N seconds pass, "allow" or "deny" to answer a permission request. After each
 * step it prints the screen and saves a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class Start {

    @Test
    public void run() throws Exception {
        Remote remote = Remote.start();
        File screens = new File("target/screens");
        show(remote, "start", new File(screens, "00.png"));
        String[] steps = System.getProperty("keys", "").trim().split("\\s+");
        int n = 0;
        for (String step : steps) {
            if (step.isEmpty()) continue;
            if (step.startsWith("text:")) remote.type(step.substring(5));
            else if (step.startsWith("wait:")) remote.waitSeconds(Integer.parseInt(step.substring(5)));
            else if (step.equals("allow")) remote.allow();
            else if (step.equals("deny")) remote.deny();
            else remote.press(step);
            show(remote, step, new File(screens, String.format(Locale.ROOT, "%02d.png", ++n)));
        }
    }

    private static void show(Remote remote, String step, File png) throws Exception {
        remote.snapshot(png);
        System.out.println("== " + step + "\n" + remote.describe() + "\nscreen: " + png);
    }
}
