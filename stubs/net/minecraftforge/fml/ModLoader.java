// Stand-in for the host (Forge): finds the mods on the class path (folders or jars with META-INF/mods.toml), builds each @Mod class,
// joins its @Mod.EventBusSubscriber classes (bus MOD, on the client side, which is the side it plays) to its mod bus and posts the loading events there, as Forge does.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Map<String, Object> MODS = new LinkedHashMap<>();

    /** Loads every mod once; later calls return the mods already loaded, by mod id. */
    public static synchronized Map<String, Object> loadMods() {
        if (!MODS.isEmpty()) return MODS;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                String root = url.toString().replaceFirst("^jar:", "").replaceFirst("(!/)?META-INF/mods\\.toml$", "");
                classes.addAll(scan(Path.of(URI.create(root)), loader));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<IEventBus> buses = new ArrayList<>();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null) continue;
            IEventBus bus = new IEventBus();
            new FMLJavaModLoadingContext(bus);
            try {
                MODS.put(mod.value(), type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not build mod " + mod.value(), e);
            }
            for (Class<?> sub : classes) {
                Mod.EventBusSubscriber s = sub.getAnnotation(Mod.EventBusSubscriber.class);
                if (s != null && s.modid().equals(mod.value()) && s.bus() == Mod.EventBusSubscriber.Bus.MOD
                        && List.of(s.value()).contains(Dist.CLIENT)) bus.register(sub);
            }
            buses.add(bus);
        }
        for (Event event : List.of(new RegisterEvent(ForgeRegistries.ITEMS), new RegisterEvent(ForgeRegistries.ENTITIES),
                new EntityAttributeCreationEvent(), new CreativeModeTabEvent.Register(),
                new EntityRenderersEvent.RegisterLayerDefinitions(), new EntityRenderersEvent.RegisterRenderers()))
            buses.forEach(bus -> bus.post(event));
        return MODS;
    }

    private static List<Class<?>> scan(Path entry, ClassLoader loader) {
        List<String> names = new ArrayList<>();
        try {
            if (Files.isDirectory(entry)) {
                try (Stream<Path> files = Files.walk(entry)) {
                    files.filter(f -> f.toString().endsWith(".class")).forEach(f -> names.add(entry.relativize(f).toString()));
                }
            } else {
                try (JarFile jar = new JarFile(entry.toFile())) {
                    jar.stream().filter(e -> e.getName().endsWith(".class")).forEach(e -> names.add(e.getName()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            try {
                classes.add(Class.forName(name.replace(File.separatorChar, '/').replace('/', '.').replaceAll("\\.class$", ""), false, loader));
            } catch (ClassNotFoundException | LinkageError e) {
                // a class the mod does not load (e.g. one left out of this side) is passed over, as a scan would
            }
        }
        return classes;
    }
}
