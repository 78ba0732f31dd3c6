// Stand-in for the game's start: opens the screens that the mod changes and works them with
// commands read from standard input, one a line, printing what each screen shows.
package net.minecraft.client.main;

import io.github.cottonmc.cotton.gui.client.CottonClientScreen;
import io.github.cottonmc.cotton.gui.widget.WButton;
import io.github.cottonmc.cotton.gui.widget.WLabel;
import io.github.cottonmc.cotton.gui.widget.WTextField;
import io.github.cottonmc.cotton.gui.widget.WWidget;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.class_2561;
import net.minecraft.class_2625;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_3872;
import net.minecraft.class_3935;
import net.minecraft.class_408;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_473;
import net.minecraft.class_498;

public class Main {
    private static final String USAGE = "commands: open book [PAGE|PAGE...], open signed PAGE|PAGE..., open lectern PAGE|PAGE..., "
            + "open sign [LINE|LINE|LINE|LINE], open chat [TEXT], click LABEL, type TEXT, key CODE, select START END, "
            + "hover LABEL, show, quit";

    /**
     * args are ignored, unlike the game's Main, which reads launch options from them and starts
     * the full client.
     */
    public static void main(String[] args) throws IOException {
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null && !line.trim().equals("quit"); line = input.readLine()) {
            System.out.print(run(line.trim()));
            System.out.flush();
        }
    }

    /** Runs one command and returns what it prints. */
    public static String run(String line) {
        class_310 client = class_310.method_1551();
        String[] words = line.split(" ", 2);
        String argument = words.length > 1 ? words[1] : "";
        String[] parts = argument.split(" ", 2);
        String rest = parts.length > 1 ? parts[1] : "";
        List<String> list = rest.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(rest.split("\\|", -1)));
        class_437 screen = client.field_1755;
        switch (words[0]) {
            case "open" -> {
                switch (parts[0]) {
                    case "book" -> client.method_1507(new class_473(list));
                    case "signed" -> client.method_1507(new class_3872(new class_3872.class_3931(list)));
                    case "lectern" -> client.method_1507(new class_3935(new class_3872.class_3931(list)));
                    case "sign" -> client.method_1507(new class_498(new class_2625(list.toArray(new String[0]))));
                    case "chat" -> client.method_1507(new class_408(rest));
                    default -> {
                        return USAGE + "\n";
                    }
                }
            }
            case "click", "hover" -> {
                if (screen instanceof CottonClientScreen cotton && words[0].equals("click")) {
                    Optional<WButton> button = find(cotton.widgets().stream().filter(w -> w instanceof WButton).map(w -> (WButton) w).toList(), WButton::getLabel, argument);
                    if (button.isEmpty()) {
                        return "no button \"" + argument + "\"\n";
                    }
                    button.get().onClick();
                } else {
                    List<class_4185> buttons = screen == null ? List.of() : screen.children.stream()
                            .filter(w -> w instanceof class_4185 && w.field_22764 && (w.field_22763 || words[0].equals("hover"))).map(w -> (class_4185) w).toList();
                    Optional<class_4185> button = find(buttons, class_339::getMessage, argument);
                    if (button.isEmpty()) {
                        return "no button \"" + argument + "\"\n";
                    }
                    if (words[0].equals("hover")) {
                        return print(button.get().field_22760 + 1, button.get().field_22761 + 1);
                    }
                    screen.mouseClicked(button.get().field_22760 + 1, button.get().field_22761 + 1);
                }
            }
            case "type" -> {
                if (screen != null) {
                    argument.chars().forEach(chr -> screen.method_25400((char) chr, 0));
                }
            }
            case "key" -> {
                if (screen != null) {
                    screen.method_25404(Integer.parseInt(argument), 0, 0);
                }
            }
            case "select" -> {
                if (screen instanceof class_473 book) {
                    book.select(Integer.parseInt(parts[0]), Integer.parseInt(rest));
                }
            }
            case "show" -> {
            }
            default -> {
                return USAGE + "\n";
            }
        }
        return print(-1, -1);
    }

    /** The widget whose label, § codes left out, equals the text, else the first that contains it. */
    private static <T> Optional<T> find(List<T> widgets, Function<T, class_2561> label, String text) {
        Function<T, String> plain = widget -> label.apply(widget).getString().replaceAll("§.?", "");
        Predicate<T> equal = widget -> label.apply(widget).getString().equals(text) || plain.apply(widget).equals(text);
        return widgets.stream().filter(equal).findFirst().or(() -> widgets.stream().filter(widget -> plain.apply(widget).contains(text)).findFirst());
    }

    /** Renders the screen with the mouse at (mouseX, mouseY) and describes it. */
    private static String print(int mouseX, int mouseY) {
        class_310 client = class_310.method_1551();
        class_437 screen = client.field_1755;
        if (screen == null) {
            return "no screen\n";
        }
        client.field_1772.drawn.clear();
        screen.method_25394(new class_4587(), mouseX, mouseY, 0);
        StringBuilder out = new StringBuilder("screen " + screen.getClass().getSimpleName() + "\n");
        if (screen instanceof CottonClientScreen cotton) {
            for (WWidget widget : cotton.widgets()) {
                if (widget instanceof WLabel label) {
                    out.append("  label \"").append(label.text.getString()).append("\"\n");
                } else if (widget instanceof WTextField field) {
                    out.append("  field \"").append(field.getText()).append("\" (").append(field.suggestion.getString()).append(")\n");
                } else if (widget instanceof WButton button) {
                    out.append("  button \"").append(button.getLabel().getString()).append("\"\n");
                }
            }
        }
        for (class_339 widget : screen.children) {
            if (widget.field_22764) {
                String kind = widget instanceof class_342 field ? "field \"" + field.method_1882() + "\"" : "button \"" + widget.getMessage().getString() + "\"";
                out.append("  ").append(kind).append(" x=").append(widget.field_22760).append(" y=").append(widget.field_22761)
                        .append(widget.field_22763 ? "" : " inactive").append(widget == screen.focused ? " focused" : "").append("\n");
            }
        }
        for (String text : client.field_1772.drawn) {
            out.append("  drawn \"").append(text).append("\"\n");
        }
        if (!screen.content().isEmpty()) {
            out.append("  ").append(screen.content()).append("\n");
        }
        return out.toString();
    }
}
