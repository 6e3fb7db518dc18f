package com.galbevo.commonbase.ext

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbase.widget.DefaultTextWatcher

/**
 * View点击事件
 * @param listener View.OnClickListener
 * @return View
 */
fun View.onClick(listener: View.OnClickListener): View {
    setOnClickListener(listener)
    return this
}

/**
 * View点击事件
 * @param method () -> Unit
 * @return View
 */
fun View.onClick(method: () -> Unit): View {
    // Returns the view so calls can be chained. It replaces any earlier click listener.
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(it: View) {
            method()
        }
    })
    return this
}

/**
 * EditText添加 onTextChanged 监听
 * @param et EditText
 * @param method () -> Boolean
 */
fun Button.enable(et: EditText, method: () -> Boolean) {
    et.addTextChangedListener(object : DefaultTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs only when et's text changes. The button keeps its current state until the first
            // edit.
            isEnabled = method()
        }
    })
}

/**
 * 根据 URL 加载图片
 * @param url String
 */
fun ImageView.loadUrl(url: String) {
    ImageLoadUtil.displayImage(url, this)
}

/**
 * 设置View的显示/不显示
 * @param visible Boolean
 */
fun View.setVisible(visible: Boolean) {
    if (visible) {
        visibility = View.VISIBLE
    } else {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        visibility = View.GONE
    }
}
