/* Serial (column) chart: one block per category, one bar per graph. */
AmCharts.renderers.serial = function (config) {
    var data = config.dataProvider || [];
    var graphs = config.graphs || [];
    var max = 0;
    data.forEach(function (d) {
        graphs.forEach(function (g) { max = Math.max(max, parseFloat(d[g.valueField]) || 0); });
    });
    var html = '';
    data.forEach(function (d) {
        html += '<div style="margin-top:8px"><b>' + AmCharts.escape(d[config.categoryField]) + '</b></div>';
        graphs.forEach(function (g) { html += AmCharts.row(g.title, d[g.valueField], max, g.fillColors); });
    });
    return html;
};
