package com.project.yuyang.home.bean

/** A video of an expert's list (the screens read no field of it). */
class VideoListBean
