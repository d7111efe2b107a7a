// Page side of the JS bridge, loaded by BridgeWebViewClient when a page has finished loading.
// A page calls native code with
//   WebViewJavascriptBridge.callHandler(name, data, function (answer) { ... });
// The call travels as a jsbridge://call/<json> navigation, which the WebView never loads; the
// answer comes back through WebViewJavascriptBridge._handleMessageFromNative(json).
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }
    var callbacks = {};
    var nextId = 1;

    function send(message) {
        var frame = document.createElement('iframe');
        frame.style.display = 'none';
        frame.src = 'jsbridge://call/' + encodeURIComponent(JSON.stringify(message));
        document.documentElement.appendChild(frame);
        setTimeout(function () {
            frame.parentNode.removeChild(frame);
        }, 0);
    }

    window.WebViewJavascriptBridge = {
        callHandler: function (handlerName, data, responseCallback) {
            var message = {handlerName: handlerName};
            if (data !== undefined && data !== null) {
                message.data = typeof data === 'string' ? data : JSON.stringify(data);
            }
            if (typeof responseCallback === 'function') {
                message.callbackId = 'cb_' + (nextId++) + '_' + new Date().getTime();
                callbacks[message.callbackId] = responseCallback;
            }
            send(message);
        },
        _handleMessageFromNative: function (json) {
            var message = JSON.parse(json);
            // kept: a handler may answer more than once (setBackButton reports each back press)
            var callback = callbacks[message.responseId];
            if (callback) {
                callback(message.responseData);
            }
        }
    };

    var ready = document.createEvent('Events');
    ready.initEvent('WebViewJavascriptBridgeReady', false, false);
    ready.bridge = window.WebViewJavascriptBridge;
    document.dispatchEvent(ready);
})();
