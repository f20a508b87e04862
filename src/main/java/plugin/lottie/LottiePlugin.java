/*
 * Registers LottieViewFactory with the registrar's platform view registry under
 * "convictiontech/flutter_lottie", the view type Flutter uses to embed it.
 */
package plugin.lottie;

import io.flutter.plugin.common.PluginRegistry;

public class LottiePlugin {

    public static void registerWith(PluginRegistry.Registrar registrar) {
        registrar
                .platformViewRegistry()
                .registerViewFactory("convictiontech/flutter_lottie", new LottieViewFactory(registrar));
    }

}
