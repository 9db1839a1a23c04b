/*
 * Loaded state of the press list, holding its alphabet groups.
 */
package com.lorrovik.solnoro.viewmodel.press

import com.lorrovik.common.model.vo.AlphabetConfig

class PressListSuccess(val pressGroupsByAlphabet: List<AlphabetConfig>) :
    PressListState()
