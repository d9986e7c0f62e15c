/* Plain stand-in for the chart script the dashboard widgets load. AmCharts.makeChart(id, config)
   draws the chart's data as HTML rows (label, value, bar) into the element with that id; the
   renderer for each chart type comes from gauge.js, serial.js and pie.js. */
var AmCharts = window.AmCharts || { themes: {}, renderers: {} };
window.AmCharts = AmCharts;

AmCharts.escape = function (s) {
    return String(s === undefined || s === null ? '' : s)
        .replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
};

/* One row: a label, a value and a bar whose width is value / max of the row's box. */
AmCharts.row = function (label, value, max, colour) {
    var v = parseFloat(value) || 0;
    var pct = max > 0 ? Math.max(0, Math.min(100, v * 100 / max)) : 0;
    return '<div style="margin:4px 0;font-family:sans-serif">' +
        '<div>' + (label ? AmCharts.escape(label) + ': ' : '') + '<b>' + AmCharts.escape(value) + '</b></div>' +
        '<div style="height:10px;width:' + pct + '%;background:' + (colour || '#67b7dc') + '"></div></div>';
};

AmCharts.makeChart = function (id, config) {
    var chart = { id: id, config: config };
    var draw = function () {
        var el = document.getElementById(id);
        var render = AmCharts.renderers[config.type];
        if (el && render) {
            el.innerHTML = render(config);
        }
    };
    if (document.readyState === 'loading') {
        document.addEventListener('DOMContentLoaded', draw);
    } else {
        draw();
    }
    return chart;
};
