/*
 * Wraps a click listener so that a click is forwarded only when the view's tag is the string
 * "pass" or the user is logged in; otherwise the login route opens and the click is dropped. The
 * decision runs through two replaceable decider functions, checkTag and then checkUserToken, and
 * each gets a flag plus a pass callback and a fail callback.
 */
package com.project.yuyang.lib.utils

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.project.yuyang.lib.business.util.UserUtil

class ProxyClickLogin(click: View.OnClickListener) : View.OnClickListener {


    var mClick: View.OnClickListener? = click
    /**
     * Both deciders are vars that are read at click time, so replacing one changes the routing of
     * the next click.
     */
    var checkTag:(Boolean,()->Unit,()->Unit)->Unit = CheckTag
    var checkUserToken:(Boolean,()->Unit,()->Unit)->Unit = CheckUserToken
    override fun onClick(v: View?) {
        v?:return
        // a view tagged "pass" skips the login check
        checkTag(
            v.tag?.run {
                // The tag object is compared with equals, so only a String equal to "pass"
                // matches; a null tag counts as not passed.
                this == "pass"?:false
            }?:false ,
            DispatchClick(v),
            VerifyUserToken(this,v))
    }

    private inner class DispatchClick(private val v: View) : ()->Unit{
        override fun invoke() {
            mClick?.onClick(v)
        }

    }

    private object CheckTag : (Boolean,()->Unit,()->Unit)->Unit{
        override fun invoke(tag:Boolean,passFun:()->Unit,checkFun:()->Unit) {
            if (tag) {
                passFun()
            } else if (!tag) {
                checkFun()
            }
        }

    }

    private object CheckUserToken : (Boolean,()->Unit,()->Unit)->Unit{
        override fun invoke(token:Boolean,pass:()->Unit,toLogin:()->Unit) {
            if(token) {
                pass()
            } else if(!token) {
                toLogin()
            }
        }

    }
    private class VerifyUserToken(private val login: ProxyClickLogin,private val v: View) : ()->Unit{
        override fun invoke() {
            login.checkUserToken(UserUtil.isLoggedIn(), LoginPass(this), NavigateToLogin)
        }

        fun dispatchClick() {
            login.mClick?.onClick(v)
        }

    }
    private class LoginPass(private val verify: VerifyUserToken) : ()->Unit{
        override fun invoke() {
            verify.dispatchClick()
        }

    }

    private object NavigateToLogin : ()->Unit{
        override fun invoke() {
            ARouter.getInstance().build("/mine/login/show").navigation()
        }

    }

}
