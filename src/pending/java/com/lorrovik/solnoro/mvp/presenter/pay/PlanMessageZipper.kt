/*
 * Pairs a plans response with a message response, first and second, in the order PayDataHandler
 * reads them.
 */
package com.lorrovik.solnoro.mvp.presenter.pay

import dto.MessageDto
import dto.PlansDto

object PlanMessageZipper : (PlansDto, MessageDto) -> Pair<PlansDto, MessageDto> {

    override fun invoke(plansDto: PlansDto, messageDto: MessageDto): Pair<PlansDto, MessageDto> {
        return Pair(plansDto, messageDto)
    }


}
