// Stand-in for the host (GeckoLib 3): a model whose geo and animation files come from the classpath.
package software.bernie.geckolib3.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.AnimationProcessor;

/**
 * Reads geo and animation JSON from the classpath, parsing each file once into a cache shared by
 * all models. setLivingAnimations rebuilds the bone set only when the model location changes,
 * requiring every named parent bone to exist. It then resets rotations and hands the animation
 * names to each controller of the instance.
 */
public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private static final Map<ResourceLocation, JsonObject> FILES = new ConcurrentHashMap<>();
    private final AnimationProcessor processor = new AnimationProcessor();
    private ResourceLocation loadedModel;

    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    public AnimationProcessor getAnimationProcessor() {
        return processor;
    }

    /** Loads the geo model (bones reset), then runs the controllers of this animatable instance. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setLivingAnimations(T entity, Integer uniqueID, @Nullable AnimationEvent customPredicate) {
        ResourceLocation model = getModelLocation(entity);
        if (!model.equals(loadedModel)) {
            Map<String, String> parents = new HashMap<>();
            // Only the first geometry entry's bones are read; a bone without a parent member
            // counts as a root.
            for (JsonElement e : read(model, "minecraft:geometry").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("bones")) {
                JsonObject b = e.getAsJsonObject();
                parents.put(b.get("name").getAsString(), b.has("parent") ? b.get("parent").getAsString() : null);
            }
            parents.forEach((name, parent) -> {
                if (parent != null && !parents.containsKey(parent))
                    throw new IllegalStateException("Bone " + name + " in " + model + " has unknown parent " + parent);
            });
            processor.setBones(parents.keySet());
            loadedModel = model;
        }
        processor.resetBones();
        var names = read(getAnimationFileLocation(entity), "animations").getAsJsonObject().keySet();
        AnimationEvent event = customPredicate != null ? customPredicate : new AnimationEvent<>(entity, List.of());
        for (AnimationController c : entity.getFactory().getOrCreateAnimationData(uniqueID).getAnimationControllers().values())
            c.process(event, names);
    }

    /** The given member of a JSON file on the classpath, read once. */
    private static JsonElement read(ResourceLocation location, String member) {
        JsonElement e = FILES.computeIfAbsent(location, l -> {
            try (InputStream in = AnimatedGeoModel.class.getClassLoader().getResourceAsStream(l.assetPath())) {
                if (in == null) throw new IllegalStateException("Missing resource " + l.assetPath());
                return JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
            } catch (java.io.IOException x) {
                throw new IllegalStateException("Cannot read " + l.assetPath(), x);
            }
        }).get(member);
        if (e == null) throw new IllegalStateException(location + " has no " + member);
        return e;
    }
}
