package com.brilalix.kome.common.bean.forms

/** The [page] (from 0) of a list, [pageSize] rows a page. */
data class PageForm(val page: Int, val pageSize: Int)
