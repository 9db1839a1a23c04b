/*
 * Wraps the first plan of a list in a successful Resource, or a new default PlanVo when the list
 * is empty.
 */
package com.lorrovik.data.repository

import entity.PlanItem
import com.lorrovik.common.model.vo.PlanVo
import util.ListUtils
import resource.Resource
import resource.ResourceFactory

/**
 * @desc 取计划列表的第一项
 */
object FirstItemMapper : (List<PlanItem>) -> Resource<PlanVo?> {

    override fun invoke(planList: List<PlanItem>): Resource<PlanVo?> {
        val planItemEntities = ListUtils().toArrayList(planList)
        // Both branches call ResourceFactory.success, so an empty list gives a default PlanVo,
        // never null.
        return when (planItemEntities.isEmpty()) {
            true -> ResourceFactory.success(PlanVo())
            false -> ResourceFactory.success(planItemEntities[0])
        }
    }
}
