/* Pie chart: one row per slice, its bar sized by its share of the total. */
AmCharts.renderers.pie = function (config) {
    var data = config.dataProvider || [];
    var total = 0;
    data.forEach(function (d) { total += parseFloat(d[config.valueField]) || 0; });
    var html = '';
    data.forEach(function (d) { html += AmCharts.row(d[config.titleField], d[config.valueField], total); });
    return html;
};
