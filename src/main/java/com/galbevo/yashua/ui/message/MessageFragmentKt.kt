package com.galbevo.yashua.ui.message
