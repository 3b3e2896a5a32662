package com.project.yuyang.home.bean

/** An order's payment outcome, as the order event carries it. */
class PayCompleteInfo
