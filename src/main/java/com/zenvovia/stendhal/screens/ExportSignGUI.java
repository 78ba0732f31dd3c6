package com.zenvovia.stendhal.screens;

import com.zenvovia.stendhal.utils.StendhalClipboard;
import com.zenvovia.stendhal.utils.StendhalSign;

import java.util.List;

/**
 * Asks for a name and saves the sign's four lines under it: the sign editor appends them to
 * StendhalClipboard.sign just before it opens this screen.
 */
public class ExportSignGUI extends ExportBookGUI {
    public ExportSignGUI() {
        super("stendhal.exportSign.title", name -> {
            List<String> sign = StendhalClipboard.sign;
            StendhalSign.saveSign(name, sign.subList(sign.size() - 4, sign.size()));
        });
    }
}
