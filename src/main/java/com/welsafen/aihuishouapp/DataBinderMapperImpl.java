package com.welsafen.aihuishouapp;

/**
 * The mapper of this module, which has no data binding layouts of its own either: it answers like
 * the common library's empty mapper.
 */
public class DataBinderMapperImpl extends com.qualador.commonlibrary.DataBinderMapperImpl {
}
