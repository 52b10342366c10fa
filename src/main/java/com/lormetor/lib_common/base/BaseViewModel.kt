/*
 * An empty open ViewModel subclass used as the common parent type.
 */
package com.lormetor.lib_common.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
