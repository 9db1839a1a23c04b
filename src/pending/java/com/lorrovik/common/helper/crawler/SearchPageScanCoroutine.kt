/*
 * Collects a snapshot of the current search page by running one JavaScript function in the crawler
 * session and handing the JSON string it returns to NovelPageParser.parseSnapshot. The script
 * gathers candidate links and book ids from three sources: the page's initial state object, anchor
 * elements, and React internal properties on DOM nodes. It then derives empty, loading and
 * verification flags from the page text, the HTML and that state. A check on the activity runs
 * first, so a closed page fails with SearchException before any script is evaluated.
 */
package com.lorrovik.common.helper.crawler

import app.error.SearchException

/**
 * The returned bookIds list is the raw ids from scan, then stateBookIds, then fiberBookIds, joined
 * in that order with no duplicate removal, so an id found both in the initial state and in React
 * props appears more than once. The two sub-lists are also returned on their own. The marker field
 * holds only the first 120000 characters of the lowercased HTML, and the viewport size falls back
 * to 0 when the window reports none.
 */
suspend fun scanSearchPage(session: CrawlerLauncher): FanqieSearchSnapshot {
    // Either flag aborts the scan, so no script is queued for an activity that is finishing or
    // already destroyed.
    if (session.activity.isFinishing || session.activity.isDestroyed) {
        // The message is fixed, so a caller cannot tell from the exception which of the two flags
        // was set.
        throw SearchException("搜索页面已关闭")
    }
    // The 4000 ms value and the script go to SearchCrawler.delayThenRun, and the result is cast to
    // String, which matches the JSON.stringify return but throws ClassCastException if anything
    // else comes back. In the script, scan only descends into keys containing search, book, list,
    // data, page or item, stops past depth 6, and skips objects already in its WeakSet. hrefs keep
    // only values containing /page/, and a bookid-style key adds its first run of four or more
    // digits, so "b12345x" yields "12345" while "123" adds nothing.
    val result = SearchCrawler.delayThenRun(4_000L, EvaluateScriptLambda(
        session, """(function() {
    var hrefs = [];
    var bookIds = [];
    var stateBookIds = [];
    var fiberBookIds = [];
    var seenObjects = typeof WeakSet !== 'undefined' ? new WeakSet() : null;
    function addHref(value) {
        if (value === undefined || value === null) { return; }
        var text = String(value);
        if (text.indexOf('/page/') !== -1) { hrefs.push(text); }
    }
    function addBookId(value) {
        if (value === undefined || value === null) { return; }
        var match = String(value).match(/\d{4,}/);
        if (match) { bookIds.push(match[0]); }
    }
    function scan(value, depth) {
        if (value === undefined || value === null || depth > 6) { return; }
        var type = typeof value;
        if (type === 'string' || type === 'number') {
            addHref(value);
            return;
        }
        if (type !== 'object') { return; }
        if (seenObjects) {
            if (seenObjects.has(value)) { return; }
            seenObjects.add(value);
        }
        if (Array.isArray(value)) {
            for (var i = 0; i < value.length; i++) { scan(value[i], depth + 1); }
            return;
        }
        var keys = [];
        try { keys = Object.keys(value); } catch (e) { return; }
        for (var j = 0; j < keys.length; j++) {
            var key = keys[j];
            var lowerKey = key.toLowerCase();
            var child;
            try { child = value[key]; } catch (e) { continue; }
            if (lowerKey === 'bookid' || lowerKey === 'book_id' || lowerKey === 'bookidstr') {
                addBookId(child);
            }
            if (lowerKey === 'href' || lowerKey === 'url' || lowerKey === 'link') {
                addHref(child);
            }
            if (
                lowerKey.indexOf('search') !== -1 ||
                lowerKey.indexOf('book') !== -1 ||
                lowerKey.indexOf('list') !== -1 ||
                lowerKey.indexOf('data') !== -1 ||
                lowerKey.indexOf('page') !== -1 ||
                lowerKey.indexOf('item') !== -1
            ) {
                scan(child, depth + 1);
            }
        }
    }
    var state = null;
    try {
        if (window.__INITIAL_STATE__) {
            state = window.__INITIAL_STATE__.search || null;
            scan(state, 0);
            scan(window.__INITIAL_STATE__.page, 0);
        }
    } catch (e) {}
    try {
        document.querySelectorAll('a[href]').forEach(function(node) {
            addHref(node.getAttribute('href'));
            addHref(node.href);
        });
    } catch (e) {}
    function collectStateBookIds(value, depth) {
        if (value === undefined || value === null || depth > 6) { return; }
        if (Array.isArray(value)) {
            for (var i = 0; i < value.length; i++) { collectStateBookIds(value[i], depth + 1); }
            return;
        }
        if (typeof value !== 'object') { return; }
        ['book_id', 'bookId', 'novel_id', 'novelId', 'bookIdStr'].forEach(function(key) {
            if (value[key] !== undefined && value[key] !== null) {
                var normalized = String(value[key]).trim();
                if (normalized) { stateBookIds.push(normalized); }
            }
        });
        try {
            Object.keys(value).forEach(function(key) {
                collectStateBookIds(value[key], depth + 1);
            });
        } catch (e) {}
    }
    collectStateBookIds(state, 0);
    function isBookListArray(value) {
        return Array.isArray(value) && value.some(function(item) {
            return item && typeof item === 'object' &&
                (item.book_id !== undefined || item.book_name !== undefined);
        });
    }
    function extractSearchBookList(value, depth) {
        if (value === undefined || value === null || depth > 4) { return null; }
        if (isBookListArray(value)) { return value; }
        if (Array.isArray(value)) {
            for (var i = 0; i < value.length; i++) {
                var nested = extractSearchBookList(value[i], depth + 1);
                if (nested) { return nested; }
            }
            return null;
        }
        if (typeof value !== 'object') { return null; }
        var directCandidates = [
            value.searchBookList,
            value.props && value.props.searchBookList,
            value.pendingProps && value.pendingProps.searchBookList,
            value.memoizedProps && value.memoizedProps.searchBookList,
            value.props,
            value.pendingProps,
            value.memoizedProps
        ];
        for (var j = 0; j < directCandidates.length; j++) {
            var found = extractSearchBookList(directCandidates[j], depth + 1);
            if (found) { return found; }
        }
        return null;
    }
    function resolveReactSearchBookList(node) {
        var names = [];
        try { names = Object.getOwnPropertyNames(node); } catch (e) { return []; }
        var internalKey = names.find(function(key) {
            return key.indexOf('__reactInternalInstance$') === 0 ||
                key.indexOf('__reactFiber$') === 0;
        });
        if (!internalKey) { return []; }
        var visited = typeof Set !== 'undefined' ? new Set() : null;
        var cursor = node[internalKey];
        for (var depth = 0; cursor && depth < 12; depth++) {
            if (visited) {
                if (visited.has(cursor)) { break; }
                visited.add(cursor);
            }
            var payload = extractSearchBookList([cursor.pendingProps, cursor.memoizedProps], 0);
            if (payload && payload.length) { return payload; }
            cursor = cursor.return || null;
        }
        return [];
    }
    try {
        document.querySelectorAll('*').forEach(function(node) {
            var searchBookList = resolveReactSearchBookList(node);
            searchBookList.forEach(function(item) {
                if (!item) { return; }
                var rawId = item.book_id || item.bookId || item.bookIdStr || item.novel_id || item.novelId;
                if (rawId !== undefined && rawId !== null) {
                    var normalized = String(rawId).trim();
                    if (normalized) { fiberBookIds.push(normalized); }
                }
            });
            var names = [];
            try { names = Object.getOwnPropertyNames(node); } catch (e) { names = []; }
            names.forEach(function(key) {
                if (
                    key.indexOf('__reactFiber$') === 0 ||
                    key.indexOf('__reactProps$') === 0 ||
                    key.indexOf('__reactInternalInstance$') === 0
                ) {
                    try { scan(node[key], 0); } catch (e) {}
                }
            });
        });
    } catch (e) {}
    var html = document.documentElement ? document.documentElement.outerHTML : '';
    var lowerHtml = html.toLowerCase();
    var bodyText = document.body ? document.body.innerText : '';
    var lowerBodyText = bodyText.toLowerCase();
    var resultNodes = [];
    try {
        resultNodes = Array.prototype.slice.call(document.querySelectorAll([
            "[class*='search-book']",
            "[class*='book-item']",
            "[class*='search-item']",
            "[data-e2e*='search']"
        ].join(',')));
    } catch (e) {}
    var stateLoading = null;
    var stateTotal = null;
    try {
        if (state && typeof state.loading === 'boolean') { stateLoading = state.loading; }
        if (state && typeof state.total === 'number') { stateTotal = state.total; }
    } catch (e) {}
    var verification =
        lowerHtml.indexOf('bdturing') !== -1 ||
        lowerHtml.indexOf('verifycenter') !== -1 ||
        lowerHtml.indexOf('x-vc-bdturing-parameters') !== -1 ||
        lowerHtml.indexOf('verify_data') !== -1 ||
        lowerHtml.indexOf('verify_mmo') !== -1 ||
        lowerHtml.indexOf('captcha/v2') !== -1 ||
        lowerHtml.indexOf('secsdk-captcha') !== -1;
    var empty =
        bodyText.indexOf('没有搜索到相关结果') !== -1 ||
        bodyText.indexOf('暂无搜索结果') !== -1 ||
        (stateLoading === false && (stateTotal || 0) === 0 &&
            resultNodes.length === 0 && fiberBookIds.length === 0 && !verification);
    var loading =
        lowerBodyText.indexOf('加载中') !== -1 ||
        lowerHtml.indexOf('"loading":true') !== -1 ||
        stateLoading === true;
    return JSON.stringify({
        hrefs: hrefs,
        bookIds: bookIds.concat(stateBookIds).concat(fiberBookIds),
        stateBookIds: stateBookIds,
        fiberBookIds: fiberBookIds,
        marker: lowerHtml.slice(0, 120000),
        url: window.location.href,
        title: document.title,
        empty: empty,
        loading: loading,
        verification: verification,
        viewportWidth: window.innerWidth || 0,
        viewportHeight: window.innerHeight || 0
    });
})()"""
    )) as String
    // The flags are computed as follows. Verification is true when the lowercased HTML holds any
    // of seven markers. Loading is true on the body-text loading phrase, a literal "loading":true
    // in the HTML, or state.loading being true. Empty is true on either no-result phrase, or when
    // state.loading is false, state.total is 0 or not a number (null becomes 0), and there are no
    // result nodes, no React ids and no verification. Empty and loading are computed
    // independently, so both can be true. React ids come from walking each element's fiber up at
    // most 12 return links, and an id of 0 falls through the || chain.
    return NovelPageParser.parseSnapshot(result)
}
