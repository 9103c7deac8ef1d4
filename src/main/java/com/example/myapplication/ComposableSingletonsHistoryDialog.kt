package com.example.myapplication

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 用于缓存 HistoryDialog 中重复使用的 Lambda（按钮内容与图标）。
 */
internal object ComposableSingletonsHistoryDialog {
    // 删除按钮内容：32dp 白色删除图标
    internal val deleteIconLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.outline_delete_24),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color.White
        )
    }

    // 关闭按钮内容：32dp 白色关闭图标
    internal val closeIconLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.outline_close_24),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color.White
        )
    }

    // 22dp、内边距 2dp 的白色删除图标
    internal val deleteIconLabelLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.outline_delete_24),
            contentDescription = "Delete",
            modifier = Modifier.size(22.dp).padding(2.dp),
            tint = Color.White
        )
    }

    // 关闭按钮内容：24dp，颜色为主题 onSurface
    internal val closeIconOnSurfaceLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.outline_close_24),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    // 确认按钮内容：24dp 白色勾选图标
    internal val checkIconLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.outline_check_24),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
    }

    // 清空全部历史按钮内容：删除图标 + 间距 + 文本
    internal val clearAllHistoryLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.outline_delete_24),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.btn_clear_all_history),
            color = Color.White,
            fontSize = 14.sp
        )
    }
}
