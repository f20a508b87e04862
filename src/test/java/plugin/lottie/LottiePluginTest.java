/*
 * Registers LottiePlugin with a minimal registrar whose view registry stores factories in a map.
 * It then builds one view from the registered factory and checks that the view resolves the asset
 * key, loops for ever and stops playing on dispose.
 */
package plugin.lottie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;
import io.flutter.plugin.platform.PlatformViewRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LottiePluginTest {

    @Test
    public void registeredFactoryBuildsViewPlayingTheAssetUntilDisposed() {
        Map<String, PlatformViewFactory> factories = new HashMap<>();
        LottiePlugin.registerWith(new PluginRegistry.Registrar() {
            @Override
            public PlatformViewRegistry platformViewRegistry() {
                // The registry's single method is written as a lambda that returns true only for a
                // view type not registered before.
                return (viewType, factory) -> factories.put(viewType, factory) == null;
            }

            @Override
            public String lookupKeyForAsset(String asset) {
                // The key/ prefix lets the assertion below tell that the path went through
                // lookupKeyForAsset rather than being used raw.
                return "key/" + asset;
            }
        });
        Map<String, Object> args = new HashMap<>();
        args.put("filePath", "assets/loading.json");
        args.put("loop", true);

        PlatformView view = factories.get("convictiontech/flutter_lottie")
                .create(RuntimeEnvironment.getApplication(), 1, args);

        LottieAnimationView animation = (LottieAnimationView) view.getView();
        assertEquals("key/assets/loading.json", animation.getAnimationName());
        assertEquals(ValueAnimator.INFINITE, animation.getRepeatCount());
        assertTrue(animation.isAnimating());
        view.dispose();
        assertFalse(animation.isAnimating());
    }

}
