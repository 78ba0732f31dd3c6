/*
 * Reuses ExportBookGUI's prompt; its action reads StendhalClipboard.sign only when Save is
 * clicked, and saveSign writes that list as NAME.json.
 */
package com.zenvovia.stendhal.screens;

import com.zenvovia.stendhal.utils.StendhalClipboard;
import com.zenvovia.stendhal.utils.StendhalSign;

/**
 * Asks for a name and saves the sign's four lines under it: the sign editor puts them in
 * StendhalClipboard.sign just before it opens this screen.
 */
public class ExportSignGUI extends ExportBookGUI {
    public ExportSignGUI() {
        super("stendhal.exportSign.title", name -> StendhalSign.saveSign(name, StendhalClipboard.sign));
    }
}
