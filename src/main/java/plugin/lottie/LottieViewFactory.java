/*
 * Creates a LottieView for each Flutter platform view request, passing the view id, creation
 * arguments and the registrar it was built with.
 */
package plugin.lottie;

import android.content.Context;

import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.common.StandardMessageCodec;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public class LottieViewFactory extends PlatformViewFactory {

    private final PluginRegistry.Registrar registrar;

    public LottieViewFactory(PluginRegistry.Registrar registrar) {
        // StandardMessageCodec decodes the creation arguments that arrive as args in create.
        super(StandardMessageCodec.INSTANCE);

        this.registrar = registrar;
    }

    @Override
    public PlatformView create(Context context, int id, Object args) {
        return new LottieView(context, id, args, this.registrar);
    }

}
