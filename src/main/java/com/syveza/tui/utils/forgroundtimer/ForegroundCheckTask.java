/*
 * Runs on the shared timer's thread; if nothing is still in the foreground, it stops all pending
 * checks.
 */
package com.syveza.tui.utils.forgroundtimer;

import java.util.TimerTask;

import pl.valraren.app.App;

class ForegroundCheckTask extends TimerTask {

    @Override
    public void run() {
        final ForegroundTimer logger = App.APP_IN_FOREGROUND_LOGGER;
        if (logger.getForegroundCount() < 1) {
            logger.stopChecks();
        }
    }
}
