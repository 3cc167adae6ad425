// Stand-in for the host (Minecraft): a player on the server, with the boss bars it is shown.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /** The boss bars this player's screen shows. */
    public final Set<ServerBossEvent> bossBars = new LinkedHashSet<>();

    public ServerPlayer(ServerLevel level) {
        super(level);
    }
}
