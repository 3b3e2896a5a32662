package com.project.yuyang.home.bean

/** An expert of the expert list (the screens in the build read no field of it). */
class ExpertListBean
