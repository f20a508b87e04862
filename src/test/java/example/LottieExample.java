/*
 * Acts as the Flutter engine for LottiePlugin. Engine collects view factories by type name and
 * prefixes asset keys, and registerWith fills it. show asks the factory for a view, prints what it
 * plays, and disposes it. Two views are built, one with loop set and one without, so their repeat
 * counts can be compared.
 */
package example;

import android.view.View;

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

import plugin.lottie.LottiePlugin;

/**
 * Does the Flutter engine's part for the Lottie plug-in: registers it, then asks its factory for
 * two views as a Flutter app's widgets would.
 */
@RunWith(RobolectricTestRunner.class)
public class LottieExample {

    /** The engine's registry: one factory per view type. */
    static class Engine implements PluginRegistry.Registrar, PlatformViewRegistry {
        final Map<String, PlatformViewFactory> factories = new HashMap<>();

        @Override
        public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
            // putIfAbsent keeps the first factory for a type and returns false for any second
            // registration under the same name.
            return factories.putIfAbsent(viewTypeId, factory) == null;
        }

        @Override
        public PlatformViewRegistry platformViewRegistry() {
            return this;
        }

        @Override
        public String lookupKeyForAsset(String asset) {
            // Builds the key the view is created with: assets/loading.json becomes
            // flutter_assets/assets/loading.json, which the printout shows as the animation name.
            return "flutter_assets/" + asset;
        }
    }

    private static void show(Engine engine, int id, Map<String, Object> args) {
        PlatformView view = engine.factories.get("convictiontech/flutter_lottie")
                .create(RuntimeEnvironment.getApplication(), id, args);
        LottieAnimationView animation = (LottieAnimationView) view.getView();
        // A repeat count of -1 is ValueAnimator.INFINITE, the value a looping view gets.
        System.out.println("view " + id + " plays " + animation.getAnimationName() + ", playing="
                + animation.isAnimating() + ", repeat count=" + animation.getRepeatCount()
                + (animation.getRepeatCount() == -1 ? " (for ever)" : ""));
        view.dispose();
        System.out.println("view " + id + " disposed, playing=" + animation.isAnimating());
    }

    @Test
    public void run() {
        Engine engine = new Engine();
        LottiePlugin.registerWith(engine);
        System.out.println("registered view types: " + engine.factories.keySet());

        Map<String, Object> looping = new HashMap<>();
        looping.put("filePath", "assets/loading.json");
        looping.put("loop", true);
        show(engine, 1, looping);

        Map<String, Object> once = new HashMap<>();
        once.put("filePath", "assets/success.json");
        // With no loop entry, the view keeps its default repeat count and plays once.
        show(engine, 2, once);
    }

}
