/*
 * Adds page navigation, text search and export controls to the class_3872 screen through Mixin
 * injections, and draws a header line after each render. At the head of init it adds a page-number
 * field with a go-to button, a search field with a find-next button, and an export button. The
 * go-to and search actions both read the page count from method_17055 and turn pages through
 * method_17556 using a zero-based index. Export copies the text of each page from field_17418 into
 * StendhalBook.tempBook and then opens ExportBookScreen. The injected addCloseButton replaces the
 * target's own close button.
 */
package com.zenvovia.stendhal.mixin;

import com.zenvovia.stendhal.screens.ExportBookGUI;
import com.zenvovia.stendhal.screens.ExportBookScreen;
import com.zenvovia.stendhal.utils.Book;
import com.zenvovia.stendhal.utils.StendhalBook;
import com.zenvovia.stendhal.utils.StendhalClipboard;
import com.zenvovia.stendhal.utils.StendhalUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_3872;
import net.minecraft.class_3935;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3872.class)
public abstract class BookScreenMixin extends class_437 {

	/**
	 * Exists only so the class compiles against class_437's constructor.
	 */
	protected BookScreenMixin(class_2561 title) {
		super(title);
	}

	/**
	 * field_17418 supplies each page's text by index, method_17055 bounds the page loops, and
	 * field_17119 is the index the search starts after.
	 */
	@Shadow private class_3872.class_3931 field_17418;
	@Shadow public abstract boolean method_17556(int page);
	@Shadow protected abstract int method_17055();
	@Shadow private int field_17119;

	@Inject(method = "init", at = @At("HEAD"))
	public void init(CallbackInfo ci) {

		assert this.field_22787 != null;
		// The export button sits at 194 unless the open screen is a class_3935 whose
		// field_1724.method_7325 check is false. In that case it moves down to 218, the same
		// height as the replacement close button.
		int posY = 194;

		if (this.field_22787.field_1755 instanceof class_3935){
			assert this.field_22787.field_1724 != null;
			if (this.field_22787.field_1724.method_7325()) {
				posY = 194;
			} else {
				posY = 218;
			}
		}

		// The go-to button reads this field's text when it is clicked, not when it is created.
		class_342 pageField = this.method_37063(new class_342(this.field_22793, 4, 24, 30, 20, class_2561.method_30163("")));
		pageField.method_1880(3);
		pageField.method_1852("1");

		this.method_37063(new class_4185(38, 24, 100, 20, class_2561.method_30163("← " + class_2561.method_43471("stendhal.goToPage").getString()), buttonWidget -> {
			// The trial parse works as a guard: empty or non-numeric text makes the click do
			// nothing.
			try {
				Integer.parseInt(pageField.method_1882());
			} catch(NumberFormatException | NullPointerException e) {
				return;
			}

			Integer pageNumber = Integer.parseInt(pageField.method_1882());
			// The entry is one-based, so 0 and numbers above the page count are ignored. For
			// example, with 10 pages, entering 10 calls method_17556(9).
			if (pageNumber == 0 || pageNumber > this.method_17055()) { return; }
			this.method_17556(pageNumber - 1);
		}));

		class_342 searchField = this.method_37063(new class_342(this.field_22793, 4, 56, 134, 20, class_2561.method_30163("")));
		this.method_37063(new class_4185(4, 80, 134, 20, class_2561.method_43471("stendhal.searchTerms"), buttonWidget -> {
			// Indexes 0 through method_17055() - 1 are collected, one for each page.
			List<String> pages = new ArrayList<>();
			String terms = searchField.method_1882();
			for (int i = 0; i < this.method_17055(); i++) {
				pages.add(this.field_17418.method_17563(i).getString());
			}
			// Jump to the first page after the current one that contains the search terms
			for (int i = this.field_17119 + 1; i < pages.size(); i++) {
				// The match is a case-insensitive substring test, and the scan never wraps back to
				// earlier pages, so with no later match the page stays put. For example, from
				// index 2 the scan starts at index 3. Empty terms match the next page, because
				// contains("") is true.
				if (pages.get(i).toLowerCase().contains(terms.toLowerCase())) {
					this.method_17556(i);
					break;
				}
			}
		}));

		this.method_37063(new class_4185(this.field_22789 / 2 - 100, posY, 200, 20, class_2561.method_43471("stendhal.bookExport"), buttonWidget -> {
			// The screen is saved before switching away. The Book is built from two empty texts
			// plus the collected page strings.
			StendhalClipboard.previousScreen = this.field_22787.field_1755;

			List<String> pages = new ArrayList<>();
			for (int i = 0; i < this.method_17055(); i++) {
				pages.add(this.field_17418.method_17563(i).getString());
			}
			StendhalBook.tempBook = new Book(class_2561.method_30163(""), class_2561.method_30163(""), pages);

			class_310.method_1551().method_1507(new ExportBookScreen(new ExportBookGUI()));
		}));
	}
	@Inject(method = "render", at = @At("RETURN"))
	public void render(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci) {
		// Injected at RETURN so the header is drawn after the screen's own rendering, at x 7, y 4.
		this.field_22793.method_30883(matrices, class_2561.method_30163("§c❤ §f§lStendhal §r§fSigned Book Tools §8" + StendhalUtils.version), 7, 4, 0x000000);
	}
	@Inject(method = "addCloseButton", at = @At("HEAD"), cancellable = true)
	private void addCloseButton(CallbackInfo ci) {
		// Cancelling at HEAD skips the target's own close-button code. This button calls
		// method_1507(null) instead.
		this.method_37063(new class_4185(this.field_22789 / 2 - 100, 218, 200, 20, class_5244.field_24334, button -> this.field_22787.method_1507(null)));
		ci.cancel();
	}
}
