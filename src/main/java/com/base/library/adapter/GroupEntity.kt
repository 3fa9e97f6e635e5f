package com.base.library.adapter

/**
 * 每一条数据
 *
 */
data class GroupEntity(val viewType: Int, var data: Any)
