/*
 * Tab item built from a temporary seat reservation tab model, adding its subtitle.
 */
package com.syveza.tui.model.seatmap

import com.syveza.tui.model.TuiTabItem

class TempSeatResTabItem(model: TempSeatResTabModel,
                         val subTitle: String = model.subTitle)
    : TuiTabItem(model.tabTitle, model.imgSelector)
