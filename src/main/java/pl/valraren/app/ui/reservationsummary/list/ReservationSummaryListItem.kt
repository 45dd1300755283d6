package pl.valraren.app.ui.reservationsummary.list
