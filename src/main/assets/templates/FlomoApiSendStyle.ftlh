${note}<#if idea?has_content>

想法：
${idea}</#if><#if images?has_content>

附图：
<#list images as image>${image}<#sep>
</#sep></#list></#if>

<#if tags?has_content><#list tags as tag>#${appName}/${bookTitle?replace(" ", "")}/${tag?replace(" ", "")}<#sep>
</#sep></#list><#else>#${appName}/${bookTitle?replace(" ", "")}</#if>
