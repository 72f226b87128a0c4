/* Stand-in for the ad SDK's start-up (ad services are not rebuilt here): there is nothing to set up. */
package core.kit.app.setup;

import android.app.Application;

public class AppSetup {

    public static void init(Application application) {
    }
}
