/* Gauge: the arrow value against the axis end value, in the colour of the band it falls in. */
AmCharts.renderers.gauge = function (config) {
    var axis = (config.axes && config.axes[0]) || {};
    var value = config.arrows && config.arrows[0] ? config.arrows[0].value : 0;
    var colour = '#67b7dc';
    (axis.bands || []).forEach(function (b) {
        if (value >= b.startValue && value <= b.endValue) { colour = b.color; }
    });
    return AmCharts.row('', value, axis.endValue, colour);
};
