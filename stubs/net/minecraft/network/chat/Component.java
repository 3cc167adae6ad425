// Stand-in for the host (Minecraft): a text; the stand-in does no translation.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component m_237113_(String text) {
        return new TextComponent(text);
    }

    static Component m_237115_(String key) {
        return new TextComponent(key);
    }
}
