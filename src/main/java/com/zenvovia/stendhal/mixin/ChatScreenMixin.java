/*
 * Adds a row of symbol buttons along the bottom of the class_408 screen, built from
 * StendhalUtils.symbolsList and the chatutils.symbols config keys. Each createButtons call first
 * removes every button it added before, then lays out one page of symbols, previous and next
 * arrows when more symbols exist, and a button that opens SymbolsScreen. It runs after init and
 * again from each arrow click. stendhalOffset (the number of leading symbols skipped) and id (a
 * slot counter) carry state between builds. A symbol picked on SymbolsScreen returns through
 * StendhalClipboard and is appended to the saved chat text on the next init.
 */
package com.zenvovia.stendhal.mixin;

import com.zenvovia.stendhal.screens.SymbolsGUI;
import com.zenvovia.stendhal.screens.SymbolsScreen;
import com.zenvovia.stendhal.utils.StendhalClipboard;
import com.zenvovia.stendhal.utils.StendhalConfig;
import com.zenvovia.stendhal.utils.StendhalUtils;

import java.util.ArrayList;
import java.util.Objects;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_408;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_408.class)
public abstract class ChatScreenMixin extends class_437 {

    protected ChatScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Slot counter for x positions: the first symbol uses slot 1, so it sits at offsetX + 16. It
     * is reset to 1 at the end of a build.
     */
    public int id = 1;
    private final StendhalConfig config = StendhalConfig.getInstance();
    /**
     * The number of leading symbols skipped. Each arrow click moves it by symbolsAmount.
     */
    public int stendhalOffset = 0;
    /**
     * Holds each button createButtons adds, so a rebuild can remove exactly those.
     */
    ArrayList<class_4185> stendhalButtons = new ArrayList<>();

    @Shadow protected class_342 field_2382;

    @Inject(method = "init", at = @At("RETURN"))
    public void init(CallbackInfo ci) {

        createButtons();

        // Only when a symbol is pending does the input become the saved chat text plus that
        // symbol. Both clipboard strings are then emptied so a later open does not repeat it.
        if (!Objects.equals(StendhalClipboard.symbol, "")) {
            this.field_2382.method_1852(StendhalClipboard.chat + StendhalClipboard.symbol);
            StendhalClipboard.chat = "";
            StendhalClipboard.symbol = "";
        }
    }
    @Inject(method = "resize", at = @At("RETURN"))
    public void resize(class_310 client, int width, int height, CallbackInfo ci) {
    }

    public void createButtons() {

        // Removing the old buttons first keeps arrow clicks from stacking duplicate rows.
        if (!this.stendhalButtons.isEmpty()) {
            for (class_4185 button : this.stendhalButtons) {
                this.method_37066(button);
            }
            this.stendhalButtons.clear();
        }

        if (config.getValue("chatutils.symbols.toggle").equals("true")) {

            String[] symbols = StendhalUtils.symbolsList;
            int symbolsAmount;
            // "0" means show every symbol; any other value must parse as an int, or parseInt
            // throws.
            if (config.getValue("chatutils.symbols.amount").equals("0")) {
                symbolsAmount = symbols.length;
            } else {
                symbolsAmount = Integer.parseInt(config.getValue("chatutils.symbols.amount"));
            }

            // Width of the symbol row: 12px buttons separated by 4px gaps
            int length = symbolsAmount * 12 + 4 * (symbolsAmount + 1);

            // Worked example with an amount of 5: length = 60 + 24 = 84, so right placement gives
            // width - 138, center gives width/2 - 42, and left gives 16.
            int offsetX = this.field_22789 - length - 54;
            if (config.getValue("chatutils.symbols.position").equals("center")) { offsetX = this.field_22789 / 2 - length / 2; }
            if (config.getValue("chatutils.symbols.position").equals("left")) { offsetX = 16; }

            int symbolsLeft = symbolsAmount;

            // The previous arrow takes slot 0 at offsetX, just left of the first symbol at slot 1.
            // It appears only when not all symbols fit and some are already skipped.
            if (symbolsLeft < symbols.length && this.stendhalOffset > 0) {
                class_4185 button = this.method_37063(new class_4185(offsetX, this.field_22790 - 26, 12, 12, class_2561.method_30163("§c◀§r"), buttonWidget -> {
                    if (this.stendhalOffset > 0) {
                        this.stendhalOffset -= symbolsAmount;
                    }
                    createButtons();
                }));
                this.stendhalButtons.add(button);
            }

            // The loop skips the first stendhalOffset symbols, then places up to symbolsAmount
            // more.
            int offsetCount = this.stendhalOffset;
            for (String symbol : symbols) {
                if (offsetCount > 0) {
                    offsetCount--;
                } else {
                    if (symbolsLeft > 0) {

                        int posX = offsetX + 16 * this.id;

                        // Each button captures its own symbol and passes it to
                        // field_2382.method_1867.
                        class_4185 button = this.method_37063(new class_4185(posX, this.field_22790 - 26, 12, 12, class_2561.method_30163(symbol), buttonWidget -> this.field_2382.method_1867(symbol)));
                        this.stendhalButtons.add(button);
                        this.id++;
                        symbolsLeft--;
                    }
                }
            }

            // Example with 30 symbols and an amount of 10: at offset 10 the check 20 < 30 shows
            // the arrow, while at offset 20 the sum 30 equals the length and it is hidden. The
            // arrow takes the slot right after the last symbol.
            if (symbols.length != symbolsAmount && symbols.length != symbolsAmount + this.stendhalOffset && this.stendhalOffset + symbolsAmount < symbols.length) {
                class_4185 button = this.method_37063(new class_4185(offsetX + 16 * this.id, this.field_22790 - 26, 12, 12, class_2561.method_30163("§c▶§r"), buttonWidget -> {
                    if (this.stendhalOffset < symbols.length) {
                        this.stendhalOffset += symbolsAmount;
                    }
                    createButtons();
                }));
                this.stendhalButtons.add(button);
            }

            // Placed one 16px slot past the next arrow's position, whether or not that arrow was
            // added.
            class_4185 symbolsMenuButton = this.method_37063(new class_4185(offsetX + 16 * this.id + 16, this.field_22790 - 26, 12, 12, class_2561.method_30163("§c↑§r"), buttonWidget -> {

                assert this.field_22787 != null;
                // The screen and typed chat text are saved so that init can rebuild the input as
                // chat plus symbol on return.
                StendhalClipboard.previousScreen = (this.field_22787.field_1755);
                StendhalClipboard.chat = this.field_2382.method_1882();
                class_310.method_1551().method_1507(new SymbolsScreen(new SymbolsGUI()));
            }));
            this.stendhalButtons.add(symbolsMenuButton);

            // Reset so the next build starts again at slot 1.
            this.id = 1;
        }
    }
}
