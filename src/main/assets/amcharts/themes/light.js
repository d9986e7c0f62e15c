/* The "light" theme: the plain rendering needs no settings. */
AmCharts.themes.light = {};
