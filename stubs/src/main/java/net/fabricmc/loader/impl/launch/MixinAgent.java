// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl.launch;

import java.lang.instrument.*;
import java.lang.reflect.*;
import java.security.*;

import net.fabricmc.loader.impl.*;

import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;

/**
 * The Java agent that does the loader's part before the game starts: it adds every mixin config that a
 * fabric.mod.json names and hands each class outside the JDK and the libraries to the mixin transformer.
 */
public final class MixinAgent implements ClassFileTransformer {
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/",
            "com/google/", "org/junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/maven/", "org/slf4j/", "net/fabricmc/loader/"};

    public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        for (ModMetadata mod : ModMetadata.findAll()) mod.getMixinConfigs().forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new MixinAgent());
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (name == null || redefined != null) return null;
        for (String prefix : SKIPPED) if (name.startsWith(prefix)) return null;
        try {
            String binaryName = name.replace('/', '.');
            return StandInMixinService.transformer().transformClassBytes(binaryName, binaryName, bytes);
        } catch (Throwable t) {
            // A failed mixin must stop the start: the class would load unchanged otherwise.
            System.err.println("Mixin transformation of " + name + " failed: " + t);
            t.printStackTrace();
            Runtime.getRuntime().halt(1);
            return null;
        }
    }
}
