/*
 * Replaces the class_498 screen's init with its own layout: a close button, a rebuilt class_3728
 * editor over the four-line field_24285 array, a paged row of symbol buttons, and copy, paste,
 * save, load and clear buttons working through StendhalClipboard and StendhalSign. The injection
 * runs at HEAD and cancels, so the target's own init body does not run. It first removes the
 * buttons tracked from the previous init and applies any pending symbol or imported sign, then
 * builds new ones. After render it draws a header and hover tooltips, and space key presses are
 * consumed.
 */
package com.zenvovia.stendhal.mixin;

import com.zenvovia.stendhal.screens.ExportSignGUI;
import com.zenvovia.stendhal.screens.ExportSignScreen;
import com.zenvovia.stendhal.screens.ImportSignGUI;
import com.zenvovia.stendhal.screens.ImportSignScreen;
import com.zenvovia.stendhal.screens.SymbolsGUI;
import com.zenvovia.stendhal.screens.SymbolsScreen;
import com.zenvovia.stendhal.utils.StendhalClipboard;
import com.zenvovia.stendhal.utils.StendhalSign;
import com.zenvovia.stendhal.utils.StendhalUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_2561;
import net.minecraft.class_2625;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3728;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4719;
import net.minecraft.class_498;
import net.minecraft.class_5244;
import net.minecraft.class_837;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_498.class)
public abstract class SignEditScreenMixin extends class_437 {

    protected SignEditScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * field_24285 holds the four line strings, indexed by field_3029. Each editor write is also
     * sent to field_3031 through method_11299.
     */
    @Shadow private class_3728 field_3032;
    @Shadow @Final private class_2625 field_3031;
    @Shadow @Final private String[] field_24285;
    @Shadow private int field_3029;
    @Shadow private class_4719 field_27390;
    @Shadow private class_837.class_4702 field_21525;
    @Shadow protected abstract void method_2526();

    /**
     * These buttons are kept in fields so checkButtonTooltips can test hover on each one.
     */
    class_4185 signCopyButton;

    class_4185 signPasteButton;

    class_4185 signSaveButton;

    class_4185 signLoadButton;

    class_4185 signClearButton;

    class_4185 switchButton;

    class_4185 symbolsMenuButton;

    /**
     * stendhalButtons holds everything added through stendhalAddButtons. The two group lists hold
     * subsets of it that can be hidden or rebuilt separately.
     */
    List<class_4185> stendhalButtons = new ArrayList<>();
    List<class_4185> stendhalColorButtons = new ArrayList<>();
    List<class_4185> stendhalSymbolButtons = new ArrayList<>();

    /**
     * When true, updateButtons shows the symbol group and hides the color group; when false, the
     * reverse.
     */
    boolean symbols = true;
    /**
     * id is the symbol-row slot counter and offset is the index of the first symbol shown, moved
     * in steps of 14. selectionPos is handed to the new editor on each init.
     */
    int id = 1;
    int offset = 0;
    int selectionPos = 0;

    @Inject(method = "init", at = @At("HEAD"), cancellable = true)
    public void init(CallbackInfo ci) {
        this.field_22787.field_1774.method_1462(true);

        // Clearing all three lists keeps a repeated init from leaving duplicate tracked buttons.
        for (class_4185 button : this.stendhalButtons) {
            this.method_37066(button);
        }
        this.stendhalButtons.clear();
        for (class_4185 button : this.stendhalColorButtons) {
            this.method_37066(button);
        }
        this.stendhalColorButtons.clear();
        for (class_4185 button : this.stendhalSymbolButtons) {
            this.method_37066(button);
        }
        this.stendhalSymbolButtons.clear();

        // The pending symbol goes into the current field_3032 before that editor is replaced
        // further down.
        if (!Objects.equals(StendhalClipboard.symbol, "")) {
            this.field_3032.method_16197(StendhalClipboard.symbol);
            StendhalClipboard.symbol = "";
        }

        // The first four texts of the imported sign overwrite the lines with newlines stripped, so
        // getSignText must have at least four entries. importSign is then nulled so the import
        // applies once.
        if (StendhalSign.importSign != null) {
            this.field_24285[0] = StendhalSign.importSign.getSignText().get(0).getString().replace("\n", "");
            this.field_24285[1] = StendhalSign.importSign.getSignText().get(1).getString().replace("\n", "");
            this.field_24285[2] = StendhalSign.importSign.getSignText().get(2).getString().replace("\n", "");
            this.field_24285[3] = StendhalSign.importSign.getSignText().get(3).getString().replace("\n", "");
            StendhalSign.importSign = null;
        }

        this.method_37063(new class_4185(this.field_22789 / 2 - 74, 241, 148, 20, class_2561.method_30163("✘ §l" + class_5244.field_24334.getString()), buttonWidget -> method_2526()));
        this.field_3031.method_11303(false);
        // The editor reads and writes the line at field_3029 and mirrors each write to field_3031.
        // Its last argument accepts text only while method_1727 measures it at 90 or less.
        this.field_3032 = new class_3728(() -> this.field_24285[this.field_3029], (text) -> {
            this.field_24285[this.field_3029] = text;
            this.field_3031.method_11299(this.field_3029, class_2561.method_30163(text));
        }, class_3728.method_27550(this.field_22787), class_3728.method_27561(this.field_22787), (text) -> this.field_22787.field_1772.method_1727(text) <= 90);
        this.field_3032.method_35727(this.selectionPos);
        // field_27390 and field_21525 are recomputed here from the block of field_3031's state,
        // because the target's own init is cancelled.
        class_2680 blockState = this.field_3031.method_11010();
        this.field_27390 = class_837.method_32155(blockState.method_26204());
        this.field_21525 = class_837.method_32157(this.field_22787.method_31974(), this.field_27390);

        this.switchButton = stendhalAddButtons(new class_4185(this.field_22789 / 2 - 202, 175, 44, 20, class_2561.method_30163("❤\uD83D\uDD25★ §l➜"), buttonWidget -> System.out.println("Switch pressed.")));
        // Resetting id makes the symbol row restart from its leftmost slot on each init.
        this.id = 1;
        this.initSymbolsButtons();

        // Copy replaces the clipboard with the four current lines, in order.
        this.signCopyButton = stendhalAddButtons(new class_4185(this.field_22789 / 2 - 110, 197, 108, 20, class_2561.method_43471("stendhal.signCopy"), buttonWidget -> {
            StendhalClipboard.sign.clear();
            StendhalClipboard.sign.add(this.field_24285[0]);
            StendhalClipboard.sign.add(this.field_24285[1]);
            StendhalClipboard.sign.add(this.field_24285[2]);
            StendhalClipboard.sign.add(this.field_24285[3]);
        }));

        // Paste acts only on a non-empty clipboard and reads indices 0 to 3, so it needs at least
        // four entries. It blanks the four texts on field_3031 and sets field_24285 from the
        // clipboard.
        this.signPasteButton = stendhalAddButtons(new class_4185(this.field_22789 / 2, 197, 108, 20, class_2561.method_43471("stendhal.signPaste"), buttonWidget -> {
            if (!StendhalClipboard.sign.isEmpty()) {
                this.field_3031.method_11299(0, class_2561.method_30163(""));
                this.field_3031.method_11299(1, class_2561.method_30163(""));
                this.field_3031.method_11299(2, class_2561.method_30163(""));
                this.field_3031.method_11299(3, class_2561.method_30163(""));
                this.field_24285[0] = StendhalClipboard.sign.get(0);
                this.field_24285[1] = StendhalClipboard.sign.get(1);
                this.field_24285[2] = StendhalClipboard.sign.get(2);
                this.field_24285[3] = StendhalClipboard.sign.get(3);
            }
        }));

        // Save checks the clipboard, not the lines, so it does nothing until something has been
        // copied. It then replaces the clipboard with the current lines before opening
        // ExportSignScreen.
        this.signSaveButton = stendhalAddButtons(new class_4185(this.field_22789 / 2 - 166, 219, 108, 20, class_2561.method_43471("stendhal.signSave"), buttonWidget -> {
            if (!StendhalClipboard.sign.isEmpty()) {

                StendhalClipboard.previousScreen = field_22787.field_1755;
                StendhalClipboard.sign.clear();
                StendhalClipboard.sign.addAll(Arrays.asList(this.field_24285));
                class_310.method_1551().method_1507(new ExportSignScreen(new ExportSignGUI()));
            }
        }));

        // Any StendhalSign.importSign present when init next runs is copied into the lines by the
        // block near the top of init.
        this.signLoadButton = stendhalAddButtons(new class_4185(this.field_22789 / 2 - 56, 219, 108, 20, class_2561.method_43471("stendhal.signLoad"), buttonWidget -> {
            StendhalClipboard.previousScreen = field_22787.field_1755;
            class_310.method_1551().method_1507(new ImportSignScreen(new ImportSignGUI()));
        }));

        this.signClearButton = stendhalAddButtons(new class_4185(this.field_22789 / 2 + 54, 219, 108, 20, class_2561.method_43471("stendhal.signClear"), buttonWidget -> {
            this.field_3031.method_11299(0, class_2561.method_30163(""));
            this.field_3031.method_11299(1, class_2561.method_30163(""));
            this.field_3031.method_11299(2, class_2561.method_30163(""));
            this.field_3031.method_11299(3, class_2561.method_30163(""));
            this.field_24285[0] = "";
            this.field_24285[1] = "";
            this.field_24285[2] = "";
            this.field_24285[3] = "";
            this.field_3029 = 0;
        }));

        // Visibility is applied once every group button exists. Cancelling then stops the target's
        // init.
        updateButtons();
        ci.cancel();
    }

    @SuppressWarnings("DataFlowIssue")
    @Inject(method = "render", at = @At("RETURN"))
    public void render(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // The header is centered at y 16 after the screen's own rendering, then tooltips are drawn
        // over it.
        this.method_27534(matrices, this.field_22793, class_2561.method_30163("§c❤ §f§lStendhal §r§fSign Editor §8" + StendhalUtils.version), this.field_22789 / 2, 16, 0);
        checkButtonTooltips(matrices);
    }

    // Consume space key presses before the vanilla sign editor handles them
    @Inject(method = "keyPressed", at = @At("HEAD"), cancellable = true)
    public void keyPressed(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {
        // Setting a return value at HEAD ends the call for space. Other keys fall through to the
        // target's handling.
        if (keyCode == GLFW.GLFW_KEY_SPACE) {
            cir.setReturnValue(true);
        }
    }

    /**
     * Sets field_22764 on each group button from the symbols flag.
     */
    public void updateButtons() {
        for (class_4185 button : this.stendhalColorButtons) {
            button.field_22764 = !symbols;
        }
        for (class_4185 button : this.stendhalSymbolButtons) {
            button.field_22764 = symbols;
        }
    }

    /**
     * Buttons added without a group go only into stendhalButtons, so initSymbolsButtons never
     * removes them.
     */
    public class_4185 stendhalAddButtons(class_4185 button) {
        class_4185 stendhalButton = this.method_37063(button);
        this.stendhalButtons.add(stendhalButton);
        return(stendhalButton);
    }

    /**
     * The group string "color" or "symbol" picks the extra list. Any other string tracks the
     * button only in stendhalButtons.
     */
    public class_4185 stendhalAddButtons(class_4185 button, String group) {
        class_4185 stendhalButton = this.method_37063(button);
        this.stendhalButtons.add(stendhalButton);
        if (group.equals("color")) { this.stendhalColorButtons.add(stendhalButton); }
        if (group.equals("symbol")) { this.stendhalSymbolButtons.add(stendhalButton); }
        return(stendhalButton);
    }

    /**
     * Lays out up to 14 symbols starting at offset, using x = width/2 - (176 - 22 * id). For
     * example, at offset 0 with id reset to 1, the symbols take ids 2 to 15, so the first sits at
     * width/2 - 132. After the loop id is 16, which puts the next arrow at width/2 + 176 and the
     * menu button at width/2 + 203.
     */
    public void initSymbolsButtons() {

        // Only symbol-group buttons are removed, so the other Stendhal buttons stay in place when
        // paging.
        if (!this.stendhalSymbolButtons.isEmpty()) {
            for (class_4185 button : this.stendhalSymbolButtons) {
                this.method_37066(button);
            }
            this.stendhalSymbolButtons.clear();
        }

        int symbolsAmount = 14;

        // The previous arrow takes the slot at the current id. Its click moves back 14, resets id
        // and rebuilds the row.
        if (this.offset > 0) {
            stendhalAddButtons(new class_4185(this.field_22789 / 2 - (176 - 22 * this.id), 175, 20, 20, class_2561.method_30163("§c◀§r"), buttonWidget -> {
                this.offset -= 14;
                this.id = 1;
                this.initSymbolsButtons();
            }), "symbol");
        }

        int offsetCount = this.offset;
        // id is advanced so the first symbol sits one slot right of the previous arrow's position,
        // whether or not the arrow was added.
        this.id++;
        for (String symbol : StendhalUtils.symbolsList) {
            if (offsetCount > 0 ) {
                offsetCount--;
            } else {
                if (symbolsAmount > 0) {

                    int posX = this.field_22789 / 2 - (176 - 22 * this.id);

                    stendhalAddButtons(new class_4185(posX, 175, 20, 20, class_2561.method_30163(symbol), buttonWidget -> this.field_3032.method_16197(symbol)), "symbol");
                    this.id++;
                    symbolsAmount--;
                }
            }
        }

        // Placed one slot plus 5px right of the slot after the last symbol. It is in the symbol
        // group, so each page change moves it instead of adding another.
        this.symbolsMenuButton = stendhalAddButtons(new class_4185(this.field_22789 / 2 - (176 - 22 * this.id) + 22 + 5, 175, 20, 20, class_2561.method_30163("§c↑§r"), buttonWidget -> {

            StendhalClipboard.previousScreen = (this.field_22787.field_1755);
            class_310.method_1551().method_1507(new SymbolsScreen(new SymbolsGUI()));
        }), "symbol");

        // Example with 30 symbols: the arrow shows at offsets 0 (14 < 30) and 14 (28 < 30), but
        // not at 28, whose page holds the last two symbols.
        if (this.offset + 14 < StendhalUtils.symbolsList.length) {
            stendhalAddButtons(new class_4185(this.field_22789 / 2 - (176 - 22 * this.id), 175, 20, 20, class_2561.method_30163("§c▶§r"), buttonWidget -> {
                this.offset += 14;
                this.id = 1;
                this.initSymbolsButtons();
            }), "symbol");
        }
    }

    /**
     * Runs every render and reads fields set in init. Each hovered button shows its tooltip at its
     * field_22760 and field_22761 values.
     */
    public void checkButtonTooltips(class_4587 matrices){
        if (this.signClearButton.method_25367()){
            this.field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.signClear.tooltip"), this.signClearButton.field_22760, this.signClearButton.field_22761);
        }
        if (this.signCopyButton.method_25367()){
            this.field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.signCopy.tooltip"), this.signCopyButton.field_22760, this.signCopyButton.field_22761);
        }
        if (this.signPasteButton.method_25367()){
            this.field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.signPaste.tooltip"), this.signPasteButton.field_22760, this.signPasteButton.field_22761);
        }
        if (this.signSaveButton.method_25367()){
            this.field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.signSave.tooltip"), this.signSaveButton.field_22760, this.signSaveButton.field_22761);
        }
        if (this.signLoadButton.method_25367()){
            this.field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.signLoad.tooltip"), this.signLoadButton.field_22760, this.signLoadButton.field_22761);
        }
        if (this.symbolsMenuButton.method_25367()){
            this.field_22787.field_1755.method_25424(matrices, class_2561.method_30163("Browse Unicodes..."), this.symbolsMenuButton.field_22760, this.symbolsMenuButton.field_22761);
        }
    }
}
