package com.qualador.official.phonechecksystem.base;

import androidx.databinding.BaseObservable;

/**
 * @description 网络服务ViewModel
 */
public class ApiViewModel extends BaseObservable {
}
