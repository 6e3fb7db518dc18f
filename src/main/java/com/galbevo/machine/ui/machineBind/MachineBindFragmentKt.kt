package com.galbevo.machine.ui.machineBind
