// Stand-in for the game's ChatScreen: a chat field, opened with some text; nothing is sent.
package net.minecraft;

public class class_408 extends class_437 {
    protected class_342 field_2382;
    private final String originalChatText;

    public class_408(String originalChatText) {
        super(class_2561.method_30163("Chat"));
        this.originalChatText = originalChatText;
    }

    /**
     * No command suggestions, chat history or backgroundless drawing are set up here, unlike the
     * game's chat screen.
     */
    @Override
    protected void method_25426() {
        field_2382 = method_37063(new class_342(field_22793, 4, field_22790 - 12, field_22789 - 4, 12, class_2561.method_30163("")));
        field_2382.method_1880(256);
        field_2382.method_1852(originalChatText);
        focused = field_2382;
    }

    @Override
    public void method_25410(class_310 client, int width, int height) {
        String text = field_2382.method_1882();
        method_25423(client, width, height);
        field_2382.method_1852(text);
    }
}
