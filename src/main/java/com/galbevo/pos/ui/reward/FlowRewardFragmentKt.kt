package com.galbevo.pos.ui.reward
